/*
 * Hosts the next-stage screen in a fragment that renders NorteTixNextStage backed by a
 * NextStageStateHolder, which the viewModels delegate obtains from the injected provider. Each
 * read of content returns a new lambda.
 */
package com.jalvivo.obvibex.nortetix.screens.intensity.nextstage

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import javax.inject.Inject
import app.nortetix.nextstage.NextStageProvider
import app.nortetix.nextstage.NextStageStateHolder
import nextstageui.NorteTixNextStage
import app.compose2.ComposeFragment
import common.viewmodel.SimpleViewModelProviderFactory
import dagger.internal.Provider

internal class NorteTixNextStageFragment : ComposeFragment() {

    @Inject
    lateinit var viewModelFactory: NextStageProvider

    @Suppress("UNCHECKED_CAST")
    private val viewModel: NextStageStateHolder by viewModels {
        // The injected NextStageProvider is passed on as a Dagger Provider so the factory can ask
        // it for a holder; the cast is unchecked, which is why the warning is suppressed.
        SimpleViewModelProviderFactory(viewModelFactory as Provider<NextStageStateHolder>)
    }

    // Screen content wrapped with its fixed compose group key
    override val content: @Composable () -> Unit
        get() = {
            NorteTixNextStage(
                viewModel = viewModel
            )
        }
}
