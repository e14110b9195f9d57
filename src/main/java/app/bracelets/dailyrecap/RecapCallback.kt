package app.bracelets.dailyrecap

import com.jalvivo.obvibex.bracelets.screen.support.WelbeLioFragment
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.GardeLiaSection
import common.viewmodel.SimpleViewModelProviderFactory
import kotlin.Unit

internal class RecapCallback(
    private val globalState: Int,
    private val globalStateFlow: Any,
) : () -> Any {
    override fun invoke(): Any {
        // 0 expects globalStateFlow to be a section handler and reports STEPS. Any other value
        // expects a WelbeLioFragment. A mismatched pair throws ClassCastException.
        return when (globalState) {
            0 -> {
                (globalStateFlow as (GardeLiaSection) -> Unit).invoke(GardeLiaSection.STEPS)
                Unit
            }

            else -> SimpleViewModelProviderFactory((globalStateFlow as WelbeLioFragment).router)
        }
    }
}
