/*
 * Shows the daily-water onboarding screen as a Compose fragment whose view model comes from an
 * injected provider.
 */
package com.jalvivo.obvibex.onboarding.screens.dailywater

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import app.dailywater.DailyWaterScreen
import app.dailywater.DailyWaterViewModel
import app.compose2.ComposeFragment
import common.viewmodel.SimpleViewModelProviderFactory
import javax.inject.Inject
import javax.inject.Provider

class DailyWaterFragment : ComposeFragment() {

    /**
     * Has to be injected before content is first composed, because that is when viewModel is
     * created.
     */
    @Inject
    internal lateinit var viewModelProvider: Provider<DailyWaterViewModel>
    private val viewModel by viewModels<DailyWaterViewModel>(
        factoryProducer = { SimpleViewModelProviderFactory(viewModelProvider) }
    )

    override val content: @Composable () -> Unit
        get() = { DailyWaterScreen(viewModel) }
}
