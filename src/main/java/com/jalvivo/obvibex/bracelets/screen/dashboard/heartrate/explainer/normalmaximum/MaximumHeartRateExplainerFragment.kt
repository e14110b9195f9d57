package com.jalvivo.obvibex.bracelets.screen.dashboard.heartrate.explainer.normalmaximum

import androidx.compose.runtime.Composable
import app.compose2.ComposeFragment
import delegates.lazyDelegate
import javax.inject.Inject
import app.heartrate.explainer.MaximumHeartRateExplainerStoreFactory

class MaximumHeartRateExplainerFragment : ComposeFragment() {

    @Inject
    lateinit var viewModel: MaximumHeartRateExplainerStoreFactory
    /**
     * create() uses the injected factory, so the first read must come after injection; otherwise
     * the lateinit access throws.
     */
    private val contentDelegate by lazyDelegate { viewModel.create() }

    override val content: @Composable () -> Unit
        get() = { MaximumHeartRateExplainerContent(contentDelegate) }
}
