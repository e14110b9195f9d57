/*
 * Shows the sleep stages explainer from a store created by the injected factory on the first read
 * of contentDelegate, which happens during composition and so after injection.
 */
package com.jalvivo.obvibex.bracelets.screen.dashboard.sleep.explainer.sleepstages

import androidx.compose.runtime.Composable
import app.compose2.ComposeFragment
import lazy.lazyNone as lazyDelegate
import javax.inject.Inject
import sleepstages.SleepStagesExplainerStoreFactory

class SleepStagesExplainerFragment : ComposeFragment() {
    @Inject
    lateinit var viewModel: SleepStagesExplainerStoreFactory
    private val contentDelegate by lazyDelegate { viewModel.create() }

    override val content: @Composable () -> Unit
        get() = { SleepStagesScreenContent(contentDelegate) }
}
