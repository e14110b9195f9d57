/*
 * Hosts the step goal debug screen, whose store is created on first read by casting the injected
 * factory's get() result to BandDebugStepGoalStoreImpl.
 */
package com.jalvivo.obvibex.bracelets.screen.debug.stepGoal

import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModelProvider
import app.compose2.ComposeFragment
import javax.inject.Inject
import kotlin.lazy
import common.viewmodel.SimpleViewModelProviderFactory
import debug.stepgoal.ViewStateStore as BandDebugStepGoalStoreImpl
import debug.stepgoal.ViewStateStoreFactory as ViewStateStoreFactoryProvider

internal class BandDebugStepGoalFragment : ComposeFragment(true) {
    private val viewModel: BandDebugStepGoalStoreImpl by lazy {
        // ViewModelProvider calls this lambda only when no store of this class exists yet, so the
        // factory's get() is not called again on later reads.
        ViewModelProvider(this, SimpleViewModelProviderFactory { viewStateStoreFactory.get() as BandDebugStepGoalStoreImpl })[BandDebugStepGoalStoreImpl::class.java]
    }

    @Inject
    lateinit var viewStateStoreFactory: ViewStateStoreFactoryProvider

    override val content: @Composable () -> Unit get() = {
        BandDebugStepGoalContent(viewModel)
    }
}
