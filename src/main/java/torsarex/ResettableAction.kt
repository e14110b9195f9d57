/*
 * Function object with two modes chosen by kind: kind 0 sets a boolean state to false and returns
 * Unit, and any other kind returns the WithdrawConsentStore view model for a consent fragment. The
 * target must match the kind, otherwise the cast throws ClassCastException.
 */
package torsarex

import androidx.compose.runtime.MutableState
import androidx.lifecycle.ViewModelProvider
import com.jalvivo.obvibex.personaldata.screens.consent.diabetesanalytical.WithdrawDiabetesAnalyticalConsentFragment
import common.viewmodel.SimpleViewModelProviderFactory
import consents.ui.WithdrawConsentStore

class ResettableAction(
    private val kind: Int,
    private val target: Any,
) : () -> Any {

    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                (target as MutableState<Boolean>).value = false
                Unit
            }
            else -> {
                val fragment = target as WithdrawDiabetesAnalyticalConsentFragment
                // Uses the fragment's own view model store, so repeated calls return the same
                // store instance while that view model store lives.
                ViewModelProvider(
                    fragment.viewModelStore,
                    SimpleViewModelProviderFactory(fragment.viewModelProvider),
                    fragment.defaultViewModelCreationExtras,
                )[WithdrawConsentStore::class.java]
            }
        }
    }
}
