/*
 * Registers a broadcast receiver, passing the flags value 2 on API 33 and later and using the
 * flagless registerReceiver overload on older versions.
 */
package app.remote;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;

import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

import app.signin.LoadUpdatedContinuation;

import app.callbacks2.CompatBase;

public final class ReceiverRegistry extends CompatBase {
    /**
     * The receiver is a LoadUpdatedContinuation, which must be a BroadcastReceiver subtype for
     * these calls to compile.
     */
    @Deprecated
    @ResultIgnorabilityUnspecified
    public static void registerReceiverCompat(Context context, LoadUpdatedContinuation receiver, IntentFilter intentFilter) {
        if (Build.VERSION.SDK_INT >= 33) {
            context.registerReceiver(receiver, intentFilter, Build.VERSION.SDK_INT >= 33 ? 2 : 0);
            return;
        }
        context.registerReceiver(receiver, intentFilter);
    }
}
