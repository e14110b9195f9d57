/*
 * Hosts a Compose screen inside a fragment: the injected AiSummaryStoreFactory builds the
 * ViewStateStore through the viewModels delegate, and the content lambda hands that store to
 * CalorieTrackerAiSummarySwitchableContent.
 */
package com.jalvivo.obvibex.calorie.tracker.ui.camera.aisummary

import aisummary.AiSummaryStoreFactory
import aisummary.CalorieTrackerAiSummarySwitchableContent
import aisummary.ViewStateStore
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import app.compose2.ComposeFragment
import javax.inject.Inject

public class CalorieTrackerAiSummaryFragment : ComposeFragment() {

    @Inject
    public lateinit var factory: AiSummaryStoreFactory

    /**
     * The delegate reads factory only on first access, so injection must complete before content
     * first runs.
     */
    private val viewModel: ViewStateStore by viewModels { factory }

    override val content: @Composable () -> Unit get() = {
        CalorieTrackerAiSummarySwitchableContent(
            viewModel = viewModel,
        )
    }
}
