package com.jalvivo.obvibex.nortetix.screens.intensity.nextstage

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import javax.inject.Inject
import app.nortetix.nextstage.NextStageProvider
import app.nortetix.nextstage.NextStageStateHolder
import nextstageui.NorteTixNextStage
import app.compose2.ComposeFragment

internal class NorteTixNextStageFragment : ComposeFragment() {

    @Inject
    lateinit var viewModelFactory: NextStageProvider

    /**
     * The store is built through viewModelFactory on first access and kept across configuration
     * changes, so injection must finish before the composable reads it.
     */
    private val viewModel: NextStageStateHolder by viewModels { viewModelFactory }

    // Screen content wrapped with its fixed compose group key
    override fun getContent(): androidx.compose.runtime.internal.ComposableLambdaImpl = androidx.compose.runtime.internal.ComposableLambdaImpl(
        1388749865,
        true,
        @Composable {
            NorteTixNextStage(
                viewModel = viewModel
            )
        }
    )
}
