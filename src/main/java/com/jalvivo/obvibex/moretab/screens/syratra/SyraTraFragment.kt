package com.jalvivo.obvibex.moretab.screens.syratra

import androidx.compose.runtime.Composable
import androidx.navigation.navGraphViewModels
import com.jalvivo.workoutme.R
import app.compose2.ComposeFragment
import javax.inject.Inject
import app.devicesettings.MiddlewareFactory
import app.premium.compose.SyraTraContent
import app.premium.compose.SyraTraStore

class SyraTraFragment : ComposeFragment(true) {

    @Inject
    lateinit var middlewareFactory: MiddlewareFactory

    /**
     * Shares the more_tab_graph scope, so middlewareFactory is used only when that graph holds no
     * SyraTraStore yet.
     */
    private val viewModel: SyraTraStore by navGraphViewModels(R.id.more_tab_graph) { middlewareFactory }

    override val content: @Composable () -> Unit get() = {
        SyraTraContent(store = viewModel)
    }
}
