/*
 * On each invocation it supplies a new provider factory that wraps the fragment's view model
 * provider, and it works anywhere a no-argument factory function is expected.
 */
package bodytype

import com.jalvivo.obvibex.onboarding.screens.bodytype.BodyTypeFragment
import common.viewmodel.SimpleViewModelProviderFactory

class BodyTypeViewModelFactory(
    private val fragment: BodyTypeFragment
) : Function0<SimpleViewModelProviderFactory<BodyTypeStore>> {
    override fun invoke(): SimpleViewModelProviderFactory<BodyTypeStore> {
        return SimpleViewModelProviderFactory(fragment.viewModelProvider)
    }

}
