/*
 * Runnable that reads the client's current service, asks it for a property of appInfo by origin
 * and name, and passes the returned bytes together with result to client.utils().f0. The finally
 * block makes that hand-off happen on every path, with a null answer when the client is not
 * connected or the call throws RemoteException; other exceptions still reach f0 first and then
 * propagate.
 */
package queries;

import android.os.RemoteException;

import com.google.android.gms.internal.measurement.a0_2;

import measurement.AppInfo;
import measurement.MeasurementBinder;
import measurement.ServiceClient;

/** Asks the service for a property and always answers the receiver. */
public class PropertyQueryTask implements Runnable {
    private final ServiceClient client;
    private final String origin;
    private final String propertyName;
    private final AppInfo appInfo;
    private final a0_2 result;

    public PropertyQueryTask(ServiceClient client, String origin, String propertyName, AppInfo appInfo, a0_2 result) {
        this.client = client;
        this.origin = origin;
        this.propertyName = propertyName;
        this.appInfo = appInfo;
        this.result = result;
    }

    @Override
    public void run() {
        byte[] answer = null;
        try {
            // Read once into a local, so the null check and the call use the same reference.
            MeasurementBinder service = client.service;
            if (service == null) {
                client.logger().error.log("Failed to get property; not connected to service");
                return;
            }
            answer = service.getProperty(appInfo, origin, propertyName);
            // Recorded only after getProperty returns, so a failed call leaves lastServiceCall as
            // it was.
            client.onServiceCall();
        } catch (RemoteException e) {
            client.logger().error.logWith(e, "Failed to get property; remote exception");
        } finally {
            client.utils().f0(result, answer);
        }
    }
}
