package clients;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/** The data of a request, as it crosses to the service. */
public class RequestData implements Parcelable {
    public final Bundle data;

    public RequestData(Bundle data) {
        this.data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeBundle(data);
    }
}
