/*
 * Each invocation wraps the fragment's viewModelProvider in a new SimpleViewModelProviderFactory
 * typed for YourPrivacyChoicesViewModel, so the provider is read only when called.
 */
package app.onetrust

import com.jalvivo.obvibex.profile.screens.myprofile.onetrust.YourPrivacyChoicesFragment
import common.viewmodel.SimpleViewModelProviderFactory

class PrivacyViewModelProviderFactory(private val fragment: YourPrivacyChoicesFragment) : () -> SimpleViewModelProviderFactory<YourPrivacyChoicesViewModel> {

    override fun invoke(): SimpleViewModelProviderFactory<YourPrivacyChoicesViewModel> = SimpleViewModelProviderFactory(fragment.viewModelProvider)
}
