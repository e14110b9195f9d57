package agreement3

import com.jalvivo.obvibex.personaldata.screens.agreement.NewAgreementFragment
import common.viewmodel.SimpleViewModelProviderFactory

class ViewModelFactoryProvider(private val fragment: NewAgreementFragment) : () -> Any {

    /**
     * A new factory is made on each call, reading viewModelProvider at that moment.
     */
    override fun invoke(): Any {
        return SimpleViewModelProviderFactory(fragment.viewModelProvider)
    }
}
