/*
 * Shared scale connection record. mInstance is a volatile static slot. The text fields start empty
 * and the numeric ones at -1. The handler is bound to the main looper, so runnables posted through
 * it run on the main thread.
 */
package app.scale2;

import android.os.Handler;
import android.os.Looper;

import scalesdk.store.ScaleInfoStore;

public final class ScaleConnectionManager {
    public static volatile ScaleConnectionManager mInstance;
    public ScaleInfoStore.ScaleInfoCallback callback;
    public int retryCount;
    public String lastUserId = "";
    public String deviceMac = "";
    public int deviceType = -1;
    public long modelId = -1L;
    public String deviceName = "";
    public final Handler handler = new Handler(Looper.getMainLooper());
}
