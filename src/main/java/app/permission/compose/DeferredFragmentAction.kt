package app.permission.compose

import androidx.lifecycle.ViewModelProvider
import com.jalvivo.obvibex.personaldata.screens.consent.diabetes.WithdrawDiabetesPersonalizationConsentFragment
import app.diabetes.consent.ConsentViewStateStore
import common.viewmodel.SimpleViewModelProviderFactory

/**
 * Kind 0 runs the wrapped callback; any other kind builds the consent view model
 * for the given withdraw-consent fragment.
 */
class DeferredFragmentAction(
    private val kind: Int,
    private val payload: Any,
) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            // Kind 0 needs a Function0<Unit> payload, and the result is Unit.
            0 -> (payload as Function0<Unit>).invoke()
            else -> {
                val fragment = payload as WithdrawDiabetesPersonalizationConsentFragment
                // With the fragment as owner, repeated calls return the same view model while the
                // fragment's store lives.
                ViewModelProvider(
                    fragment,
                    SimpleViewModelProviderFactory(fragment.viewModelProvider),
                ).get(ConsentViewStateStore::class.java)
            }
        }
    }
}
