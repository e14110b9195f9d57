/*
 * Shows the referral log-in bottom sheet, with a view model built by an injected factory and
 * localized strings exposed to the sheet content. When the user cancels the sheet, it reads the
 * view model's current state and, only if that state is Loaded, fires the dismissed action in a
 * coroutine tied to the fragment's lifecycle.
 */
package com.jalvivo.obvibex.moretab.screens.referral

import android.content.DialogInterface
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.compose2.ComposeBottomSheetFragment
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.locale.formatting.LocalizedStrings
import app.referral.ui.ReferralLogInSheetContent
import app.referral.ui.ReferralLogInViewModel
import app.referral.ui.ReferralLogInViewModel_Factory

class ReferralProgramLogInFragment : ComposeBottomSheetFragment() {

    @Inject lateinit var logInFactory: ReferralLogInViewModel_Factory
    @Inject lateinit var localizationProvider: LocalizedStrings

    val viewModelLazy = viewModels<ReferralLogInViewModel> { logInFactory }
    private val viewModel: ReferralLogInViewModel by viewModelLazy
    override val content: @Composable () -> Unit
        get() = { ReferralLogInSheetContent(this).invoke(currentComposer, 0) }

    /** [localizationProvider] under the name the sheet content reads. */
    val localizedStrings: LocalizedStrings get() = localizationProvider

    /**
     * The safe cast turns any state that is not Loaded, such as Empty, into null, so nothing fires
     * and no exception is thrown.
     */
    override fun onCancel(dialog: DialogInterface) {
        lifecycleScope.launch {
            (viewModel.stateFlow.value as? ReferralProgramState.Loaded)?.dismissed?.action?.invoke()
        }
    }
}
