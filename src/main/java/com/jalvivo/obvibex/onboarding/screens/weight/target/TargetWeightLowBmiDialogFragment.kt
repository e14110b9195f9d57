/*
 * Shows DalbeFenScreenContent in a bottom sheet backed by a TargetWeightLowBmiStore built from the
 * assigned factory, and reacts to dismissal using the store's current state.
 */
package com.jalvivo.obvibex.onboarding.screens.weight.target

import android.content.DialogInterface
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.dalbefen.DalbeFenScreenContent
import app.compose2.ComposeBottomSheetFragment
import kotlinx.coroutines.launch
import app.onboarding.targetweight.TargetWeightLowBmiStore
import app.onboarding.targetweight.TargetWeightLowBmiStoreFactory

internal class TargetWeightLowBmiDialogFragment : ComposeBottomSheetFragment() {

    /**
     * Must be assigned before the first viewModel access, since the delegate reads it lazily.
     */
    lateinit var factory: TargetWeightLowBmiStoreFactory
    private val viewModel: TargetWeightLowBmiStore by viewModels {
        factory
    }

    override val content: @Composable () -> Unit get() = {
        DalbeFenScreenContent(viewModel)
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Runs the loaded state's close action once the popup is dismissed.
        lifecycleScope.launch {
            // Reads one snapshot when the coroutine starts; if the state is still Empty, nothing
            // runs.
            val state = viewModel.stateFlow.value
            if (state is TargetWeightState.Loaded) {
                state.popupClosed.action()
            }
        }
        super.onDismiss(dialog)
    }
}
