/*
 * Shows the recovery-consents policy screen in a Compose fragment, wrapped in window insets and
 * the app theme. The policy switch starts from the view model's initial state, and each toggle is
 * passed to the view model. Both back and save return to the previous screen.
 */
package com.jalvivo.obvibex.profile.screens.myprofile.dormevia.recovery.consent

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.rememberSwipeableState
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.viewModels
import com.jalvivo.obvibex.profile.R
import com.google.accompanist.insets.ProvideWindowInsets
import composefragment.BaseComposeFragment
import javax.inject.Inject
import viewmodelfactory.ViewModelFactory
import withdrawconsent.WithdrawConsentViewModel

internal class RecoveryConsentsFragment : BaseComposeFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * The view model is built through the injected factory, so viewModelFactory must be injected
     * before viewModel is first read in content().
     */
    private val viewModel by viewModels<WithdrawConsentViewModel> { viewModelFactory }

    /**
     * The opt-in is needed because rememberSwipeableState is an experimental Material API.
     */
    @OptIn(ExperimentalMaterialApi::class)
    override fun content(): @Composable () -> Unit = {
        ProvideWindowInsets {
            MeUiTheme {
                PolicyScreen(
                    isScrollAvailable = true,
                    isExpandedState = isExpandedState,
                    title = stringResource(id = R.string.policy_new_title),
                    descriptionTextRes = R.string.policy_recovery_consents,
                    policyState = rememberSwipeableState(initialValue = viewModel.getInitialPolicyState()),
                    onChangePolicy = { isActive -> viewModel.onChangePolicy(isActive) },
                    onBack = gotoPrevScreen,
                    onSave = gotoPrevScreen,
                )
            }
        }
    }
}
