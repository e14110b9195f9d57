/*
 * Resolves the navigation event dispatcher owner: a composition-provided value first, then a
 * search of the view tree by tag.
 */
package app.navigation.compose

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalView
import com.jalvivo.workoutme.R
import app.navigation.compose.NavigationEventDispatcherOwner
import androidx.compose.runtime.DynamicProvidableCompositionLocal

internal val LocalNavigationEventDispatcherOwner: DynamicProvidableCompositionLocal<NavigationEventDispatcherOwner?> = DynamicProvidableCompositionLocal(NavigationEventDispatcherOwnerDefault())

@Composable
public fun currentNavigationEventDispatcherOwner(): NavigationEventDispatcherOwner? {
    val dependency = LocalNavigationEventDispatcherOwner.current
    // Provided through the composition
    if (dependency != null) {
        return dependency
    }

    // Otherwise, fallback to trying to find the owner through the Android view tree
    var view = LocalView.current
    // Starts at the current view, and each next element is n6.a_2.a of the previous while that is
    // a View; returns the first view's owner tag, or null if none has one.
    return generateSequence(view) { n6.a_2.a(it) as? View }
        .mapNotNull { it.getTag(R.id.view_tree_navigation_event_dispatcher_owner) as? NavigationEventDispatcherOwner }
        .firstOrNull()
}
