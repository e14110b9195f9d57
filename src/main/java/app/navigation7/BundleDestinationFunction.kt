/*
 * Wraps a bundle, possibly null, as a function so that each hierarchy destination maps through
 * toDestinationState with that same bundle.
 */
package app.navigation7

import android.os.Bundle
import app.navigation.NavigationDestination
import androidx.navigation.NavDestination

internal class BundleDestinationFunction(
    private val bundle: Bundle?
) : (NavDestination) -> NavigationDestination {

    override fun invoke(entry: NavDestination): NavigationDestination =
        entry.toDestinationState(bundle)
}
