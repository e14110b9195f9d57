/*
 * Shows the congratulations onboarding screen as a Compose fragment. Its state holder comes from a
 * factory that is assigned from outside, and the screen content is drawn by a separate content
 * class that receives this fragment.
 */
package com.jalvivo.obvibex.onboarding.screens.congratulations

import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import onboarding.congratulations.CongratulationsContentLambda
import onboarding.congratulations.CongratulationsFactory
import onboarding.congratulations.CongratulationsStateHolder
import common.viewmodel.SimpleViewModelProviderFactory
import app.compose2.ComposeFragment

internal class CongratulationsFragment : ComposeFragment() {

    /**
     * Must be assigned before viewModel.value is first read.
     */
    lateinit var factory: CongratulationsFactory
    /**
     * Exposed as the Lazy itself, so callers read .value, and that first read is what calls
     * factory.get().
     */
    @JvmField internal val viewModel: Lazy<CongratulationsStateHolder> = viewModels(
        factoryProducer = { SimpleViewModelProviderFactory { factory.get() as CongratulationsStateHolder } }
    )

    override val content: @Composable () -> Unit
        get() = { CongratulationsContentLambda(this).invoke(currentComposer, 0) }
}
