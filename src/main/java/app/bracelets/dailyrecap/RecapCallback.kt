package app.bracelets.dailyrecap

import com.jalvivo.obvibex.bracelets.screen.support.WelbeLioFragment
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.GardeLiaSection
import common.viewmodel.SimpleViewModelProviderFactory
import kotlin.Unit

internal class RecapCallback(
    private val kind: Int,
    private val target: Any,
) : () -> Any {
    override fun invoke(): Any {
        // 0 expects target to be a section handler and reports STEPS. Any other value
        // expects a WelbeLioFragment. A mismatched pair throws ClassCastException.
        return when (kind) {
            0 -> {
                (target as (GardeLiaSection) -> Unit).invoke(GardeLiaSection.STEPS)
                Unit
            }

            else -> SimpleViewModelProviderFactory((target as WelbeLioFragment).router)
        }
    }
}
