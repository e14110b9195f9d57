/*
 * Obtains WithdrawConsentStore through a ViewModelProvider scoped to the fragment.
 */
package menopause.consent.withdraw

import androidx.lifecycle.ViewModelProvider
import common.viewmodel.SimpleViewModelProviderFactory
import com.jalvivo.obvibex.personaldata.screens.consent.menopause.WithdrawMenopausePersonalizationConsentFragment

internal class WithdrawViewModelFactory(private val fragment: WithdrawMenopausePersonalizationConsentFragment) :
    () -> WithdrawConsentStore {

    /**
     * While the fragment's ViewModelStore lives, this returns the same store, creating it via
     * fragment.viewModelProvider only the first time.
     */
    override fun invoke(): WithdrawConsentStore =
        ViewModelProvider(fragment, SimpleViewModelProviderFactory(fragment.viewModelProvider))
            .get(WithdrawConsentStore::class.java)
}
