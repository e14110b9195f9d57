/*
 * Shows a Compose screen whose SyraTraStore is shared through the more_tab_graph navigation scope
 * and built from an injected middleware factory.
 */
package com.jalvivo.obvibex.moretab.screens.syratra

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.navigation.navGraphViewModels
import com.jalvivo.workoutme.R
import app.compose2.ComposeFragment
import common.viewmodel.SimpleViewModelProviderFactory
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
    @JvmField
    internal val store: Lazy<SyraTraStore> = navGraphViewModels(R.id.more_tab_graph) {
        // The cast throws ClassCastException if the factory returns anything other than a
        // SyraTraStore.
        SimpleViewModelProviderFactory { middlewareFactory.get() as SyraTraStore }
    }

    /**
     * SyraTraContent(this) yields a composable function, which is called here directly with the
     * current composer and 0.
     */
    override val content: @Composable () -> Unit get() = {
        SyraTraContent(this).invoke(currentComposer, 0)
    }
}
