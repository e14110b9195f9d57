/*
 * Holds FLAG_MUTABLE on API S and later and 0 on earlier versions, so OR-ing it in changes nothing
 * there.
 */
package app.remote;

import android.app.PendingIntent;
import android.os.Build;

public final class PendingIntentFlags {
    public static final int MUTABLE_FLAG;

    static {
        MUTABLE_FLAG = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE : 0;
    }
}
