/*
 * Shows the fullscreen permission rationale screen inside a Compose-based fragment. Each read of
 * content builds the UI through permissionRationaleScreenContent, which is handed this fragment.
 * The view model is created lazily and scoped to this fragment.
 */
package com.jalvivo.obvibex.permission.screen.fullscreen

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import app.compose2.ComposeFragment
import belnetia.BelneTiaStoreProvider
import permission.rationale.fullscreen.PermissionRationaleViewModel
import permission.rationale.fullscreen.permissionRationaleScreenContent
import permission.rationale.fullscreen.PermissionViewModelFactory

class PermissionRationaleFullscreenFragment : ComposeFragment() {

    lateinit var presenter: BelneTiaStoreProvider

    /**
     * The view model is built on first access using the factory made from this fragment, and the
     * same instance is kept for the fragment's lifetime.
     */
    val viewModel by viewModels<PermissionRationaleViewModel>(factoryProducer = PermissionViewModelFactory(this))

    // Screen content as a tracked composable lambda.
    override val content: @Composable () -> Unit get() = permissionRationaleScreenContent(this)
}
