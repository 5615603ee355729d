package binder;

import android.os.Parcel;

import clients.RequestData;

/** Writes requests into parcels. */
public final class ParcelCodec {

    /** Writes 1 and then the request, or 0 when there is none. */
    public static void write(Parcel parcel, RequestData request) {
        if (request == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        request.writeToParcel(parcel, 0);
    }
}
