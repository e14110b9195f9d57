package app.ui.compose3

import androidx.compose.foundation.text.selection.s3_2
import com.jalvivo.obvibex.onboarding.screens.preferedactivity.wheelchair.WheelchairActivityFragment
import common.viewmodel.SimpleViewModelProviderFactory

/** Shared lambda body: [kind] 0 builds the wheelchair view model factory, any other kind reads from [target] as a selection object. */
class WheelchairLazyFactory(
    private val kind: Int,
    private val target: Any,
) : () -> Any? {
    override fun invoke(): Any? =
        when (kind) {
            // The cast throws ClassCastException when kind is 0 and target is not this fragment
            // type.
            0 -> SimpleViewModelProviderFactory((target as WheelchairActivityFragment).viewModelProvider)
            else -> (target as s3_2).e()
        }
}
