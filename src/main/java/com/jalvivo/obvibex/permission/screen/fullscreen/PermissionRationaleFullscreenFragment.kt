package com.jalvivo.obvibex.permission.screen.fullscreen

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.fragment.app.viewModels
import app.compose2.ComposeFragment
import belnetia.BelneTiaStoreProvider
import permission.rationale.fullscreen.PermissionRationaleViewModel
import permission.rationale.fullscreen.PermissionScreenLambda
import permission.rationale.fullscreen.PermissionViewModelFactory

class PermissionRationaleFullscreenFragment : ComposeFragment() {

    /**
     * Must be assigned before its first read, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var presenter: BelneTiaStoreProvider

    /**
     * Created on first access and kept in the fragment's ViewModelStore, so configuration changes
     * reuse the same instance.
     */
    val viewModel by viewModels<PermissionRationaleViewModel>(factoryProducer = PermissionViewModelFactory(this))

    // Screen content as a tracked composable lambda.
    override fun content(): ComposableLambda =
        composableLambdaInstance(452756538, true, PermissionScreenLambda(0, this))
}
