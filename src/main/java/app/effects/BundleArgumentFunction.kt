package app.effects

import android.os.Bundle
import bundleargs.BundleArgs

/**
 * Each instance checks one bundle, and each call tests a single argument name.
 */
class BundleArgumentFunction(private val bundle: Bundle) :
    (String) -> Boolean {
    // True when the bundle lacks the named argument
    override fun invoke(argName: String): Boolean {
        BundleArgs.wrap(bundle)
        return !BundleArgs.contains(bundle, argName)
    }
}
