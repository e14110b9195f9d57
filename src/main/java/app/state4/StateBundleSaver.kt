/*
 * Builds a Bundle from a StateHolder when saved state is requested. It first copies the current
 * flow values and each saver's output into the holder's state map.
 */
package app.state4

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.savedstate.SavedStateRegistry

class StateBundleSaver(private val holder: StateHolder) : SavedStateRegistry.SavedStateProvider {
    override fun saveState(): Bundle {
        val result = holder
        // Iterate over copies, since putValue writes back into the holder
        for ((key, value) in result.savedStateFlows.toMap()) {
            result.putValue(value.value, key)
        }
        // Savers run after flows, so for a key found in both maps the saver's output ends up in
        // the Bundle.
        for ((key, value) in result.savers.toMap()) {
            result.putValue(value.saveState(), key)
        }
        // Each value must be a type that bundleOf accepts, or bundleOf throws
        // IllegalArgumentException.
        val pairs = result.state.toList().toTypedArray()

        return bundleOf(*pairs)
    }
}
