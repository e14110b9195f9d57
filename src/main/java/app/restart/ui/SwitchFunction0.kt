/*
 * A zero-argument function whose constructor Int picks one of two jobs. Kind 0 builds the
 * WithdrawRecoveryConsentViewModel for a fragment, and any other kind trims an empty first and
 * last entry from a CharSequence list.
 */
package app.restart.ui

import androidx.lifecycle.ViewModelProvider
import com.jalvivo.obvibex.personaldata.screens.consent.recovery.WithdrawRecoveryConsentFragment
import common.viewmodel.SimpleViewModelProviderFactory

class SwitchFunction0(
    private val kind: Int,
    private val value: Any?,
) : Function0<Any?> {
    override operator fun invoke(): Any? = when (kind) {
        0 -> {
            val fragment = value as WithdrawRecoveryConsentFragment
            val factory = SimpleViewModelProviderFactory(fragment.viewModelProvider)
            ViewModelProvider(fragment, factory)[WithdrawRecoveryConsentViewModel::class.java]
        }
        else -> {
            // For ["", "a", ""] this returns ["a"]. For [""] the start stays 0 and the end drops
            // to 0, so the result is empty.
            val list = value as ArrayList<CharSequence>
            // Drops an empty first line (when there are more lines) and an empty last line
            if (list.isEmpty()) emptyList<CharSequence>() else list.subList(
                if (list.first().isEmpty() && list.size > 1) 1 else 0,
                if (list.last().isEmpty()) list.lastIndex else list.size
            )
        }
    }
}
