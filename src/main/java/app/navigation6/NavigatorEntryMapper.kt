/*
 * Maps each back stack entry to a new e_2 built from the held navigator and that entry.
 */
package app.navigation6

import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.NavBackStackEntry
import app.navigation6.e_2

class NavigatorEntryMapper(
    private val navigator: FragmentNavigator
): (NavBackStackEntry) -> Any {
    override fun invoke(entry: NavBackStackEntry): Any = e_2(
        navigator,
        entry
    )
}
