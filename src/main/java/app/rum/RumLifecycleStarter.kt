/*
 * Registers two activity lifecycle callbacks with the application when start() runs. One is built
 * on this starter. The other forwards to a fragment lifecycle tracker that is also built on it, so
 * both reach the four atomic name holders through this object.
 */
package app.rum

import android.app.Application
import app.rum.activity.RumActivityLifecycleCallbacks
import app.rum.fragment.RumFragmentActivityCallbacks
import app.rum.fragment.RumFragmentLifecycle
import app.storage.Startable
import java.util.concurrent.atomic.AtomicReference

class RumLifecycleStarter (
    val application: Application
) : Startable {
    val lastActivityName = AtomicReference<String>()
    val currentActivityName = AtomicReference<String>()
    val previousActivityName = AtomicReference<String>()
    val lastFragmentName = AtomicReference<String>()

    /**
     * Lazy, so the callback objects are first built inside start().
     */
    private val activityCallbacks by lazy {
        RumActivityLifecycleCallbacks(this)
    }

    private val fragmentCallbacks by lazy {
        val fragmentLifecycle = RumFragmentLifecycle(this)
        RumFragmentActivityCallbacks(fragmentLifecycle)
    }

    override fun start() {
        application.registerActivityLifecycleCallbacks(activityCallbacks)
        application.registerActivityLifecycleCallbacks(fragmentCallbacks)
    }
}
