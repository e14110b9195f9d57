/*
 * Supplies the fragment's WithdrawSynoBexPresenter through ViewModelProvider, as a no-argument
 * function.
 */
package app.dispatch2

import androidx.lifecycle.ViewModelProvider
import com.jalvivo.obvibex.personaldata.screens.consent.prenatal.WithdrawSynoBexFragment
import common.viewmodel.SimpleViewModelProviderFactory

internal class WithdrawViewModelProvider(private val fragment: WithdrawSynoBexFragment) :
    Function0<WithdrawSynoBexPresenter> {

    override fun invoke(): WithdrawSynoBexPresenter {
        val factory = SimpleViewModelProviderFactory(fragment.viewModelProvider)
        // ViewModelProvider returns the instance already kept in the fragment's store if there is
        // one, otherwise builds it with the factory, so repeated calls share one presenter.
        return ViewModelProvider(fragment.viewModelStore, factory, fragment.defaultViewModelCreationExtras)
            .get(WithdrawSynoBexPresenter::class.java)
    }
}
