/*
 * Supplies the view-model provider factory for a fragment chosen by kind. Kind 0 wraps the
 * DailyWaterFragment's viewModelProvider, and any other value wraps the MyProgressFragment's. The
 * owner must be of the type its kind implies, or the cast throws.
 */
package app.dailywater

import app.compose2.ComposeFragment
import com.jalvivo.obvibex.featurepremiumpack.screens.myprogress.MyProgressFragment
import com.jalvivo.obvibex.onboarding.screens.dailywater.DailyWaterFragment
import common.viewmodel.SimpleViewModelProviderFactory

class FragmentViewModelFactory(
    private val owner: ComposeFragment,
    private val kind: Int
) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> SimpleViewModelProviderFactory(original = (owner as DailyWaterFragment).viewModelProvider)
        else -> SimpleViewModelProviderFactory(original = (owner as MyProgressFragment).viewModelProvider)
    }
}
