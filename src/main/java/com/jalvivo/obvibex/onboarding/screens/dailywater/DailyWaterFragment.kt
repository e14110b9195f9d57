package com.jalvivo.obvibex.onboarding.screens.dailywater

import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import common.DeviceInfoCache
import app.dailywater.DailyWaterViewModel
import app.dailywater.FragmentViewModelFactory
import app.dailywater.ScreenContent
import app.compose2.ComposeFragment

class DailyWaterFragment : ComposeFragment() {

    /**
     * Must be assigned before any read, or UninitializedPropertyAccessException is thrown.
     */
    lateinit var factory: DeviceInfoCache
    /**
     * Created lazily on first access and scoped to this fragment.
     */
    private val viewModel by viewModels<DailyWaterViewModel>(
        factoryProducer = FragmentViewModelFactory(this, 0)
    )

    override val content: @Composable () -> Unit
        get() = { ScreenContent(this, 0).invoke(currentComposer, 0) }
}
