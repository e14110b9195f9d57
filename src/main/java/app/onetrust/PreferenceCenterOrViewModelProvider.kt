/*
 * Returns Any so that one callable serves two fragment kinds, and the caller must know which index
 * it passed to read the result as Unit or a factory.
 */
package app.onetrust

import app.compose2.ComposeFragment
import com.jalvivo.obvibex.customactivity.screens.selectactivity.NorraLinFragment
import com.jalvivo.obvibex.profile.screens.myprofile.onetrust.YourPrivacyChoicesFragment
import common.viewmodel.SimpleViewModelProviderFactory

class PreferenceCenterOrViewModelProvider(private val owner: ComposeFragment, private val index: Int) :
    () -> Any {
    // 0 opens the OneTrust preference center; any other index builds the custom activity view model factory.
    override fun invoke(): Any {
        return when (index) {
            0 -> {
                // Each branch casts the owner, so index 0 needs a YourPrivacyChoicesFragment and
                // any other index a NorraLinFragment, or the cast throws.
                val fragment = owner as YourPrivacyChoicesFragment
                fragment.viewModelDelegate.value.oneTrustSdk.showPreferenceCenterUI(
                    fragment.requireActivity()
                )
                Unit
            }
            else -> SimpleViewModelProviderFactory((owner as NorraLinFragment).viewModelProvider)
        }
    }
}
