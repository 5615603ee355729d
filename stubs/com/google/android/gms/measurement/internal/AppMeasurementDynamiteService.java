// Stand-in for the measurement service: it only holds the host that the tasks reach through it.
package com.google.android.gms.measurement.internal;

import measurement.MeasurementHost;

/** The measurement service. */
public class AppMeasurementDynamiteService {
    public MeasurementHost l;

    public AppMeasurementDynamiteService(MeasurementHost host) {
        this.l = host;
    }
}
