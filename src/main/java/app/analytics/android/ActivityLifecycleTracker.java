/*
 * Connects Android activity lifecycle callbacks to an AmplitudeClient, and only pause and resume
 * do any work. On each of them it reads the wall-clock time and sets the client's H and G flags,
 * to false on pause and true on resume. It then hands the client's j method a runnable that
 * carries that time. The client field must be assigned before these callbacks fire; while it is
 * null, pause and resume only log an error and return.
 */
package app.analytics.android;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

public final class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    public static final CuisineTypeUiState logger = CuisineTypeUiState.INSTANCE;
    /**
     * No constructor sets this, so code outside the class must assign it.
     */
    public AmplitudeClient client;

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        AmplitudeClient amplitudeClient = this.client;
        if (amplitudeClient == null) {
            Log.e("fg.b", "Need to initialize AmplitudeCallbacks with AmplitudeClient instance");
            return;
        }
        // Read before the flags change and passed into the runnable, so the runnable receives the
        // time of the callback itself.
        long currentTimeMillis = System.currentTimeMillis();
        amplitudeClient.H = false;
        amplitudeClient.G = false;
        amplitudeClient.j(new ComposeBlockComposables(amplitudeClient, currentTimeMillis));
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        AmplitudeClient amplitudeClient = this.client;
        if (amplitudeClient == null) {
            Log.e("fg.b", "Need to initialize AmplitudeCallbacks with AmplitudeClient instance");
            return;
        }
        long currentTimeMillis = System.currentTimeMillis();
        amplitudeClient.H = true;
        amplitudeClient.G = true;
        amplitudeClient.j(new ActivityResumedRunnable(amplitudeClient, currentTimeMillis));
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }
}
