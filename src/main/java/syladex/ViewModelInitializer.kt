/*
 * Gets the fragment's WithdrawSylaDexViewModel from a ViewModelProvider scoped to the fragment, so
 * repeated calls return the stored instance.
 */
package syladex

import androidx.lifecycle.ViewModelProvider
import com.jalvivo.obvibex.personaldata.screens.consent.dalnolor.WithdrawSylaDexFragment
import common.viewmodel.SimpleViewModelProviderFactory

internal fun WithdrawSylaDexFragment.createViewModel(): WithdrawSylaDexViewModel {
    val factory = SimpleViewModelProviderFactory(viewModelProvider)
    return ViewModelProvider(this, factory)[WithdrawSylaDexViewModel::class.java]
}
