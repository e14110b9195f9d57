/*
 * Holds a PendingIntent mutability flag that is zero below Android S.
 */
package app.platform;

import android.app.PendingIntent;
import android.os.Build;

public final class PendingIntentFlags {

    public static final int flagMutable = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE : 0;

}
