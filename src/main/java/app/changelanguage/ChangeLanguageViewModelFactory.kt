/*
 * Gives a function-typed provider that builds a new SimpleViewModelProviderFactory from the given
 * fragment's viewModelProvider on each call.
 */
package app.changelanguage

import com.jalvivo.obvibex.profile.screens.myprofile.changelanguage.ChangeLanguageFragment
import common.viewmodel.SimpleViewModelProviderFactory

internal class ChangeLanguageViewModelFactory(
    private val fragment: ChangeLanguageFragment
) : () -> SimpleViewModelProviderFactory<*> {
    override fun invoke() =
        SimpleViewModelProviderFactory(fragment.viewModelProvider)
}
