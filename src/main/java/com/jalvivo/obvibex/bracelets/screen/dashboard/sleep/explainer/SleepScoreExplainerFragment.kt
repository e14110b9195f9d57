package com.jalvivo.obvibex.bracelets.screen.dashboard.sleep.explainer

import androidx.compose.runtime.Composable
import app.compose2.ComposeFragment
import delegates.lazyDelegate
import javax.inject.Inject
import onboarding.recovery.RecoveryProviderFactory

class SleepScoreExplainerFragment : ComposeFragment() {
    @Inject
    lateinit var viewModel: RecoveryProviderFactory
    /**
     * Uses the injected factory, so the first read must follow injection or the lateinit access
     * throws.
     */
    private val contentDelegate by lazyDelegate { viewModel.create() }

    override val content: @Composable () -> Unit
        get() = { SleepScoreExplainerContent(contentDelegate) }
}
