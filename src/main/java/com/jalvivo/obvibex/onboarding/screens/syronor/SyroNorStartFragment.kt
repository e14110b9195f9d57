/*
 * Shows the onboarding start screen in a fragment, passing the fragment itself to the screen
 * content; the view model comes from an injected factory given the source type from navigation
 * arguments.
 */
package com.jalvivo.obvibex.onboarding.screens.syronor

import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.compose2.ComposeFragment
import javax.inject.Inject
import app.onboarding.syronor.SyroNorStartFragmentArgs
import app.onboarding.syronor.SyroNorStartViewModel
import app.onboarding.syronor.SyroNorStartViewModel_Factory
import app.onboarding.syronor.StartScreenContent

internal class SyroNorStartFragment : ComposeFragment() {

    @Inject
    lateinit var factory: SyroNorStartViewModel_Factory

    /**
     * This reads navArgs even though navArgs is declared after it; that works because both are
     * lazy, so arguments are parsed only when the view model is first created.
     */
    @JvmField internal val viewModel: Lazy<SyroNorStartViewModel> = viewModels {
        factory.create(navArgs.value.onboardingMiniSourceType)
    }

    @JvmField internal val navArgs: Lazy<SyroNorStartFragmentArgs> = navArgs<SyroNorStartFragmentArgs>()

    // The number is the fixed group key of the screen's composable content.
    override val content: @Composable () -> Unit
        get() = { StartScreenContent(this).invoke(currentComposer, 0) }
}
