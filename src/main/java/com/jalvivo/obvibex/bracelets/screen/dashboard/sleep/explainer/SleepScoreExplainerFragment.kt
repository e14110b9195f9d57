/*
 * Shows the sleep score explainer from a store that the injected factory creates once, on the
 * first read of contentDelegate during composition, which must follow injection.
 */
package com.jalvivo.obvibex.bracelets.screen.dashboard.sleep.explainer

import androidx.compose.runtime.Composable
import app.compose2.ComposeFragment
import lazy.lazyNone as lazyDelegate
import javax.inject.Inject
import app.data.session.SleepScoreExplainerStoreFactory

class SleepScoreExplainerFragment : ComposeFragment() {
    @Inject
    lateinit var viewModel: SleepScoreExplainerStoreFactory
    private val contentDelegate by lazyDelegate { viewModel.create() }

    override val content: @Composable () -> Unit
        get() = { SleepScoreExplainerContent(contentDelegate) }
}
