package onboarding.congratulations

import compat.BundleFactory
import durations.DurationGroup
import savedstate.StateSaverHolder
import onboarding.congratulations.ViewModelFactory
import kotlin.collections.emptyMap

/**
 * Supplier whose result depends on [kind]: 0 builds the view model factory of a
 * [CongratulationsFragment], 1 saves the state of a [StateSaverHolder] into a bundle,
 * any other value sums the minutes of a [DurationGroup].
 */
internal class CongratulationsSupplier(
    val kind: Int,
    val target: Any,
) : () -> Any? {
    override fun invoke(): Any? {
        // target must be of the type that matches kind; any other type makes the cast throw
        // ClassCastException.
        when (kind) {
            0 -> {
                val provider = (target as CongratulationsFragment).viewModelProvider
                return ViewModelFactory(provider)
            }
            1 -> {
                val saver = (target as StateSaverHolder).saver
                if (saver != null) {
                    emptyMap<String, Any?>()
                    val bundle = BundleFactory.create(*emptyArray<Pair<String, Any?>>())
                    saver.save(bundle)
                    // An empty bundle becomes null, so a saver that wrote no entries saves
                    // nothing.
                    if (!bundle.isEmpty) {
                        return bundle
                    }
                }
                return null
            }
            else -> {
                // Each entry is cut to whole minutes before summing: two 90-second entries give 2,
                // not 3. No entries give 0.
                var totalMinutes = 0
                for (entry in (target as DurationGroup).entries) {
                    totalMinutes += entry.duration.toMinutes().toInt()
                }
                return totalMinutes
            }
        }
    }
}
