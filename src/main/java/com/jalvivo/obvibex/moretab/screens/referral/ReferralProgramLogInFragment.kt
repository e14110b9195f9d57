package com.jalvivo.obvibex.moretab.screens.referral

import android.content.DialogInterface
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.compose2.ComposeBottomSheetFragment
import androidx.compose.runtime.internal.ComposableLambdaImpl
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.locale.formatting.LocalizedStrings
import referralui.ReferralLogInContent
import app.referral.ui.ReferralLogInViewModel
import app.referral.ui.ReferralLogInViewModel_Factory

class ReferralProgramLogInFragment : ComposeBottomSheetFragment() {

    @Inject lateinit var logInFactory: ReferralLogInViewModel_Factory
    @Inject lateinit var localizationProvider: LocalizedStrings

    private val viewModel: ReferralLogInViewModel by viewModels { logInFactory }
    override val content: ComposableLambdaImpl
        get() = ComposableLambdaImpl(354418604, true, ReferralLogInContent(this))

    /**
     * Acts only when the current state is Loaded. With Empty state, nothing is invoked.
     */
    override fun onCancel(dialog: DialogInterface) {
        // The callback suspends, so it runs in lifecycleScope. It is cancelled if the fragment is
        // destroyed first.
        lifecycleScope.launch {
            (viewModel.store.stateFlow.value as? ReferralProgramState.Loaded)?.dismissed?.value?.invoke()
        }
    }
}
