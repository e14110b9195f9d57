/*
 * Shows the activation-success Compose screen and tells its view model each time the fragment's
 * view is created.
 */
package com.jalvivo.obvibex.bracelets.screen.activation

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.fragment.app.viewModels
import app.activation2.ActivationSucceedContent
import app.activation2.ActivationSucceedViewModel
import app.activation2.ActivationViewModelFactory
import app.compose2.ComposeFragment
import app.debugpanel.SwitchFactory
import javax.inject.Inject

class ActivationSucceedFragment : ComposeFragment() {

    @Inject
    lateinit var router: SwitchFactory

    /**
     * viewModels is lazy, so ActivationViewModelFactory builds the view model on the first read of
     * value, here in onViewCreated.
     */
    @JvmField
    val viewModel: Lazy<ActivationSucceedViewModel> = viewModels(factoryProducer = ActivationViewModelFactory(this))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so returning from the back stack reports the screen again.
        viewModel.value.onScreenViewed()
    }

    override val content: @Composable () -> Unit get() = { ActivationSucceedContent(this).invoke(currentComposer, 0) }
}
