package app.firmwareupdate

import androidx.lifecycle.ViewModelProvider
import common.viewmodel.SimpleViewModelProviderFactory
import app.timeline.TimelineState
import com.jalvivo.obvibex.bracelets.screen.debug.firmwareupdate.BandDebugFirmwareUpdateFragment

/**
 * One lambda serves two callers: kind picks the branch, and target must have that branch's type or
 * the cast throws.
 */
internal class ViewModelProviderLambda(
    private val kind: Int,
    private val target: Any,
) : () -> Any {
    override fun invoke(): Any = when (kind) {
        // Creates the firmware update view store for the fragment.
        0 -> {
            val fragment = target as BandDebugFirmwareUpdateFragment
            val factory = SimpleViewModelProviderFactory(fragment.viewModelProvider)
            // Scoped to the fragment, so the same store comes back until the fragment is
            // destroyed.
            ViewModelProvider(fragment, factory)[FirmwareUpdateViewStore::class.java]
        }

        // Latest time among the entries; throws when there are none.
        else -> (target as TimelineState).entries.maxOf { it.time.value }
    }
}
