package injection

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.injection.android.HasAndroidInjector
import app.injection2.FragmentInjectionCallbacks

/**
 * Injects each created activity that holds an injector of its own, through the application's
 * injector, and has the fragments of every FragmentActivity injected as they are created.
 */
class InjectionActivityLifecycleCallbacks : Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // Runs inside the activity's super.onCreate, so its @Inject fields are set before the
        // rest of its onCreate reads them.
        if (activity is HasAndroidInjector) {
            (activity.application as HasAndroidInjector).androidInjector().inject(activity)
        }
        if (activity is FragmentActivity) {
            activity.supportFragmentManager.registerFragmentLifecycleCallbacks(FragmentInjectionCallbacks(), true)
        }
    }

    override fun onActivityStarted(activity: Activity) = Unit

    override fun onActivityResumed(activity: Activity) = Unit

    override fun onActivityPaused(activity: Activity) = Unit

    override fun onActivityStopped(activity: Activity) = Unit

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

    override fun onActivityDestroyed(activity: Activity) = Unit
}
