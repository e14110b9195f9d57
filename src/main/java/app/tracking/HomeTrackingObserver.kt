package app.tracking

import android.app.Activity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.di.provider2.TrackingSystemStateAccessor
import com.jalvivo.obvibex.reduxcore.trackingconsent.Status
import com.jalvivo.obvibex.reduxcore.trackingconsent.TrackingSystem
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * Runs install tracking on the home activity while the user's consent allows AppsFlyer: it is
 * started when the consent turns Enabled and stopped when it leaves Enabled.
 */
class HomeTrackingObserver(
    private val trackingSystemStateAccessor: TrackingSystemStateAccessor,
    private val installTrackingController: InstallTrackingController,
) : DefaultLifecycleObserver {

    private var activity: Activity? = null

    /** The activity the tracking starts on; set before the observer is added. */
    fun setActivity(activity: Activity) {
        this.activity = activity
    }

    override fun onCreate(owner: LifecycleOwner) {
        // Collection ends with the owner's lifecycle.
        owner.lifecycleScope.launch {
            trackingSystemStateAccessor.stateFlow
                .map { it.getSdkConsent(TrackingSystem.AppsFlyer) == Status.Enabled }
                .distinctUntilChanged()
                .collect { enabled ->
                    val activity = activity
                    if (enabled && activity != null) {
                        installTrackingController.init(activity)
                    } else if (!enabled) {
                        installTrackingController.deInit()
                    }
                }
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        activity = null
    }
}
