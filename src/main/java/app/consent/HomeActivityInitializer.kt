/*
 * Attaches three observers to the home activity's lifecycle after handing the activity to the
 * tracking observer.
 */
package app.consent

import app.tracking.HomeTrackingObserver
import com.jalvivo.obvibex.base.sections.home.HomeActivity

internal class HomeActivityInitializer(
    private val installTrackingObserver: HomeTrackingObserver,
    private val appModeLifecycleObserver: AppModeLifecycleObserver,
    private val remoteLoggingObserver: RemoteLoggingObserver,
) : app.init.HomeActivityInitializer {

    override fun initialize(activity: HomeActivity) {
        // The activity is set first because addObserver immediately replays the lifecycle events
        // an observer has missed, so the tracking observer's callbacks can run during
        // registration.
        installTrackingObserver.setActivity(activity)

        with(activity.lifecycle) {
            addObserver(remoteLoggingObserver)
            addObserver(installTrackingObserver)
            addObserver(appModeLifecycleObserver)
        }
    }
}
