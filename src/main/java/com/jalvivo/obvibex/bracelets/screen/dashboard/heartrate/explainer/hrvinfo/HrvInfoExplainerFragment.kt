package com.jalvivo.obvibex.bracelets.screen.dashboard.heartrate.explainer.hrvinfo

import androidx.compose.runtime.Composable
import app.compose2.ComposeFragment
import delegates.lazyDelegate
import app.hrv.ui.HrvInfoExplainerStoreFactory
import javax.inject.Inject

class HrvInfoExplainerFragment : ComposeFragment() {

    @Inject
    lateinit var viewModel: HrvInfoExplainerStoreFactory
    /**
     * Reads the lateinit field, so this must not run before injection, or it throws.
     */
    private val contentDelegate by lazyDelegate { viewModel.create() }

    override val content: @Composable () -> Unit
        get() = { HrvInfoExplainerContent(contentDelegate) }
}
