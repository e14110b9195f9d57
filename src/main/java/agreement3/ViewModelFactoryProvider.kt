package agreement3

import com.jalvivo.obvibex.personaldata.screens.agreement.NewAgreementFragment
import androidx.lifecycle.ViewModelProvider
import common.viewmodel.SimpleViewModelProviderFactory

/**
 * Supplies a ViewModelProvider.Factory by wrapping the fragment's factory in a
 * SimpleViewModelProviderFactory, building a new wrapper on each call.
 */
internal class ViewModelFactoryProvider(private val fragment: NewAgreementFragment) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return SimpleViewModelProviderFactory(fragment.factory)
    }
}
