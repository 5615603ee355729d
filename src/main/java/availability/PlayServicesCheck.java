package availability;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/** Checks that Google Play services is installed and recent enough. */
public final class PlayServicesCheck {
    public static final PlayServicesCheck INSTANCE = new PlayServicesCheck();
    public static final int SERVICE_MISSING = 1;
    public static final int SERVICE_VERSION_UPDATE_REQUIRED = 2;

    /** 0 when the package is installed at minVersion or newer, another code otherwise. */
    public int checkVersion(Context context, int minVersion) {
        PackageInfo info;
        try {
            info = context.getPackageManager().getPackageInfo("com.google.android.gms", 0);
        } catch (PackageManager.NameNotFoundException e) {
            return SERVICE_MISSING;
        }
        return info.getLongVersionCode() >= minVersion ? 0 : SERVICE_VERSION_UPDATE_REQUIRED;
    }
}
