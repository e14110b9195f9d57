/*
 * Function object that returns the fragment-scoped RecoveryInfoViewModel. A new instance is
 * created through the fragment's viewModelProvider only when none exists yet.
 */
package recovery.info

import androidx.lifecycle.ViewModelProvider
import com.jalvivo.obvibex.profile.screens.myprofile.dormevia.recovery.info.RecoveryInfoFragment
import common.viewmodel.SimpleViewModelProviderFactory

internal class RecoveryInfoViewModelProvider(
    private val fragment: RecoveryInfoFragment
) : () -> RecoveryInfoViewModel {

    /**
     * ViewModelProvider keeps the instance in the fragment's store, so repeated invoke calls
     * return the same view model while the fragment lives.
     */
    override fun invoke(): RecoveryInfoViewModel =
        ViewModelProvider(fragment, SimpleViewModelProviderFactory(fragment.viewModelProvider))
            .get(RecoveryInfoViewModel::class.java)
}
