/*
 * Hosts the recovery info Compose screen in a fragment and gives it only the view model's view
 * state. The view model is built lazily by RecoveryInfoViewModelProvider from this fragment on
 * first access.
 */
package com.jalvivo.obvibex.profile.screens.myprofile.dormevia.recovery.info

import androidx.compose.runtime.Composable
import app.compose2.ComposeFragment
import javax.inject.Inject
import javax.inject.Provider
import lazy.lazyNone
import recovery.info.RecoveryInfoScreen
import recovery.info.RecoveryInfoViewModel
import recovery.info.RecoveryInfoViewModelProvider

class RecoveryInfoFragment : ComposeFragment() {

    @Inject
    lateinit var viewModelProvider: Provider<RecoveryInfoViewModel>
    val viewModel by lazyNone(RecoveryInfoViewModelProvider(this))

    override val content: @Composable () -> Unit
        get() = { RecoveryInfoScreen(viewModel.viewState) }
}
