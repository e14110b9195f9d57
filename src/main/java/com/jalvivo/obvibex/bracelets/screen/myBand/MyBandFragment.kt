/*
 * Shows the bracelet screen in Compose, backed by a MyBandViewModel from the injected factory.
 */
package com.jalvivo.obvibex.bracelets.screen.myBand

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import app.bracelet.ui.BraceletScreenContent
import braceletui.BraceletViewModelFactory
import app.bracelets.viewstate.MyBandViewModel
import app.compose2.ComposeFragment
import app.permissions.PermissionManager

class MyBandFragment : ComposeFragment() {

    override val content: @Composable () -> Unit
        get() = {
            BraceletScreenContent(viewModel)
        }
    /**
     * The viewModels lambda reads navigator on first access to viewModel, which content does, so
     * navigator must be set before composition.
     */
    val viewModel: MyBandViewModel by viewModels { navigator }

    lateinit var navigator: BraceletViewModelFactory

    lateinit var permissionManager: PermissionManager
}
