/*
 * Three calls on the remote measurement service; each can throw RemoteException, which
 * PropertyQueryTask catches and logs for getProperty.
 */
package measurement;

import android.os.RemoteException;

/** The remote measurement service. */
public interface MeasurementBinder {
    void getUploadBatches(AppInfo appInfo, BatchOptions options, ResultCallback callback) throws RemoteException;

    byte[] bundleEvent(EventParcel event, String appId) throws RemoteException;

    byte[] getProperty(AppInfo appInfo, String origin, String propertyName) throws RemoteException;
}
