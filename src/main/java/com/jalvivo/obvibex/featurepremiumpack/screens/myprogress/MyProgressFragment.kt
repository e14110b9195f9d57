/*
 * Shows the progress screen inside a fragment that passes true to its ComposeFragment base. The
 * injected factory, imported under the alias PriviZaTabPolicy, builds the fragment-scoped view
 * model, which the content lambda hands to ScreenContent.
 */
package com.jalvivo.obvibex.featurepremiumpack.screens.myprogress

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import app.compose2.ComposeFragment
import app.dailywater.ScreenContent
import myprogress.MyProgressStoreFactory as PriviZaTabPolicy
import app.myprogress.MyProgressViewModel
import javax.inject.Inject

public class MyProgressFragment : ComposeFragment(true) {

    @Inject
    internal lateinit var factory: PriviZaTabPolicy

    /**
     * Built lazily on first access, so factory must be injected before content runs.
     */
    private val viewModel by viewModels<MyProgressViewModel> { factory }

    override val content: @Composable () -> Unit get() = {
        ScreenContent(viewModel = viewModel)
    }
}
