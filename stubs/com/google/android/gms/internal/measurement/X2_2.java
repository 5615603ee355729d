// Stand-in for the measurement library's coded output; protobuf-javalite's CodedOutputStream does the encoding.
package com.google.android.gms.internal.measurement;

import com.google.protobuf.CodedOutputStream;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;

/** Protobuf coded output over an OutputStream. */
public final class X2_2 {
    /** The writer that owns this output; CaptureDispatcher(X2_2) sets it. */
    public Object c;
    private final CodedOutputStream out;

    public X2_2(OutputStream stream) {
        this.out = CodedOutputStream.newInstance(stream);
    }

    private interface Write {
        void run() throws IOException;
    }

    private static void write(Write write) {
        try {
            write.run();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void F0(int field, int value) {
        write(() -> out.writeUInt32(field, value));
    }

    public void z0(int field, int value) {
        write(() -> out.writeInt32(field, value));
    }

    public void B0(long value, int field) {
        write(() -> out.writeUInt64(field, value));
    }

    public void x0(int field, int value) {
        write(() -> out.writeFixed32(field, value));
    }

    public void v0(long value, int field) {
        write(() -> out.writeFixed64(field, value));
    }

    public void D0(int field, int wireType) {
        write(() -> out.writeTag(field, wireType));
    }

    public void b0(byte value) {
        write(() -> out.writeRawByte(value));
    }

    public void E0(int value) {
        write(() -> out.writeUInt32NoTag(value));
    }

    public void i0(W2_2 value) {
        write(() -> out.writeByteArrayNoTag(value.bytes));
    }

    public void flush() {
        write(out::flush);
    }
}
