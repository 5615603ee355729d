import app.capture.CaptureDispatcher;

import com.google.android.gms.internal.measurement.X2_2;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.HexFormat;

/** Joins a few strings with the comma joiner and writes a few protobuf fields into a byte stream. */
public class JoinAndWrite {

    public static void main(String[] args) {
        System.out.println(CaptureDispatcher.commaJoiner().joinToString(Arrays.asList("red", "green", "blue")));

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        X2_2 output = new X2_2(bytes);
        CaptureDispatcher writer = new CaptureDispatcher(output);
        writer.writeUInt32(1, 150);
        writer.writeSInt64(-3L, 2);
        writer.writeBool(3, true);
        writer.writeFixed64(7L, 4);
        output.flush();
        System.out.println(HexFormat.of().formatHex(bytes.toByteArray()));
    }
}
