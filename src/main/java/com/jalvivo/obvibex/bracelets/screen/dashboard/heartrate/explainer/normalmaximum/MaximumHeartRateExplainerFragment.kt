/*
 * Hands itself to MaximumHeartRateExplainerContent and composes the result, exposing a lazily
 * created store for that content to read.
 */
package com.jalvivo.obvibex.bracelets.screen.dashboard.heartrate.explainer.normalmaximum

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.heartrate.explainer.MaximumHeartRateExplainerContent
import app.compose2.ComposeFragment
import lazy.lazyNone as lazyDelegate
import javax.inject.Inject
import app.heartrate.explainer.MaximumHeartRateExplainerStoreFactory

class MaximumHeartRateExplainerFragment : ComposeFragment() {

    @Inject
    lateinit var viewModel: MaximumHeartRateExplainerStoreFactory
    /**
     * Public field so the content can reach it; the factory's get() runs on first read, which must
     * follow injection.
     */
    @JvmField
    val contentDelegate = lazyDelegate { viewModel.get() }

    override val content: @Composable () -> Unit
        get() = { MaximumHeartRateExplainerContent(this).invoke(currentComposer, 0) }
}
