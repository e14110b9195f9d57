package app.navigation7

import android.os.Bundle
import app.navigation.NavigationDestination
import app.regex.d1_2

/**
 * Fixes one bundle, possibly null, so every entry can be mapped with the same arguments.
 */
internal class BundleDestinationFunction(
    private val bundle: Bundle?
) : (d1_2) -> NavigationDestination {

    override fun invoke(entry: d1_2): NavigationDestination =
        entry.toDestinationState(bundle)
}
