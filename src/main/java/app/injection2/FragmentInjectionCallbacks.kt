/*
 * Injects each fragment that implements Injectable at the moment FragmentManager reports it
 * created. onFragmentCreated asks findParentHasInjector for the nearest HasAndroidInjector, logs
 * which one was found when debug logging is enabled for the tag, and passes the fragment to that
 * holder's androidInjector. Fragments that are not Injectable are left alone.
 */
package app.injection2

import android.os.Bundle
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.injection.android.HasAndroidInjector
import dagger.internal.Preconditions

/**
 * Injects each created fragment that implements Injectable, using the nearest
 * ancestor that holds an injector.
 */
class FragmentInjectionCallbacks : FragmentManager.FragmentLifecycleCallbacks() {

    override fun onFragmentCreated(fm: FragmentManager, f: Fragment, savedInstanceState: Bundle?) {
        if (f is Injectable) {
            Preconditions.checkNotNull(f, "fragment")
            val injector = f.findParentHasInjector()
            if (Log.isLoggable("dagger.android.support", Log.DEBUG)) {
                Log.d(
                    "dagger.android.support",
                    "An injector for ${f.javaClass.canonicalName} was found in ${injector.javaClass.canonicalName}",
                )
            }
            injector.androidInjector().inject(f)
        }
    }
}

// Nearest injector: a parent fragment first, then the activity, then the application.
private fun Fragment.findParentHasInjector(): HasAndroidInjector {
    var parent = parentFragment
    while (parent != null) {
        // The first match wins, so a nearer parent fragment's injector shadows any farther parent,
        // the activity and the application.
        if (parent is HasAndroidInjector) {
            return parent
        }
        parent = parent.parentFragment
    }
    val hostActivity = this.activity
    if (hostActivity is HasAndroidInjector) {
        return hostActivity
    }
    // Reached only when the activity is not an injector. A fragment with no activity throws
    // NullPointerException here, before the IllegalArgumentException below.
    val application = hostActivity!!.application
    if (application !is HasAndroidInjector) {
        throw IllegalArgumentException("No injector was found for ${javaClass.canonicalName}")
    }
    return application
}
