package com.jalvivo.obvibex.onboarding.screens.dailywater

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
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

    override val content: ComposableLambda
        get() = composableLambdaInstance(-1726225808, true, ScreenContent(this, 0))
}
