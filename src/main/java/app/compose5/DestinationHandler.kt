package app.compose5

import androidx.compose.runtime.MutableState
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition

class z_2(
    val a: ComposeNavigator,
    val b: (AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition?,
    val c: (AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition?,
    val d: MutableState<Boolean>,
) : (AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition? {

    override fun invoke(backStackEntry: AnimatedContentTransitionScope<NavBackStackEntry>): EnterTransition? {
        // Throws ClassCastException unless the target state is a NavBackStackEntry whose destination is a
        // ComposeNavigator.Destination.
        val composeDestination = (backStackEntry.targetState as NavBackStackEntry).destination as ComposeNavigator.Destination

        // While popping, the pop transitions of the hierarchy are used, otherwise the regular ones;
        // the first destination that defines one wins, else the matching fallback is used.
        if (!a.c.value && !d.value) {
            return composeDestination.hierarchy
                .firstNotNullOfOrNull { destination ->
                    (destination as? ComposeNavigator.Destination)?.h?.invoke(backStackEntry)
                } ?: c.invoke(backStackEntry)
        }

        // Reached when either a.c or d is true; destinations returning null are skipped, not
        // treated as a match.
        return composeDestination.hierarchy
            .firstNotNullOfOrNull { destination ->
                (destination as? ComposeNavigator.Destination)?.j?.invoke(backStackEntry)
            } ?: b.invoke(backStackEntry)
    }

}
