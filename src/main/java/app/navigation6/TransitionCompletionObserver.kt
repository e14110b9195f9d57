/*
 * Watches a fragment's lifecycle and, on ON_DESTROY, finds the newest entry in navigator.b().f.a
 * whose f equals the fragment's tag, logs when FragmentNavigator.n() is true, and passes that
 * entry to navigator.b().b.
 */
package app.navigation6

import android.util.Log
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.fragment.FragmentNavigator

class TransitionCompletionObserver(private val navigator: FragmentNavigator): LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            // The cast throws ClassCastException if this observer is attached to a lifecycle owner
            // that is not a Fragment.
            val fragment = source as Fragment
            // lastOrNull picks the most recent match, and with no match nothing is logged or
            // passed on.
            navigator.b().f.a.value.lastOrNull { backStackEntry ->
                backStackEntry.f == fragment.tag
            }?.let { backStackEntry  ->
                if(FragmentNavigator.n()) {
                    Log.v(
                        "FragmentNavigator",
                        "Marking transition complete for entry $backStackEntry due" +
                                " to fragment $source lifecycle reaching DESTROYED"
                    )
                }
                navigator.b().b(backStackEntry)
            }
        }
    }
}
