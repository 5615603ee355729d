// Stand-in for the measurement service's binder: it keeps, per app id, the bundles it is given
// and answers them back as that app's upload batches.
package com.google.android.gms.measurement.internal;

import android.os.Bundle;

import measurement.AppInfo;
import measurement.BatchOptions;
import measurement.ResultCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The measurement service's binder. */
public class zzig {
    public final Map<String, List<Bundle>> batches = new HashMap<>();

    /** Answers the callback with the app's upload batches. */
    public static void zza(zzig binder, String appId, BatchOptions options, ResultCallback callback) {
        callback.onBatches(new ArrayList<>(binder.batches.getOrDefault(appId, new ArrayList<>())));
    }

    /** Stores the bundle for the app. */
    public static void zza(zzig binder, Bundle bundle, String appId, AppInfo appInfo) {
        binder.batches.computeIfAbsent(appId, key -> new ArrayList<>()).add(bundle);
    }
}
