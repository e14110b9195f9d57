package com.jalvivo.obvibex.bracelets.screen.error

import app.intercom.closures.ActivationDependencyFactory
import app.intercom.closures.ActivationFailedViewModel
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import app.compose2.ComposeFragment
import javax.inject.Inject

internal class ActivationFailedFragment : ComposeFragment(true) {

    /**
     * The lambda is evaluated lazily on first access, so activationDependencyFactory has to be
     * injected before Content builds onRetry.
     */
    private val viewModel: ActivationFailedViewModel
        by viewModels { activationDependencyFactory }

    @Inject
    lateinit var activationDependencyFactory: ActivationDependencyFactory

    override val content: @Composable () -> Unit get() = {
        ActivationFailedContent(
            onRetry = viewModel::onRetry
        )
    }
}
