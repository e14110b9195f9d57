package com.jalvivo.obvibex.onboarding.screens.newwelcome

import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.compose2.ComposeFragment
import app.onboarding.welcome.WelcomeOnboardingViewModelFactory as TelneToChatViewStateMapper
import welcome.WelcomeContent
import app.onboarding.welcome.WelcomeFragmentArgs
import app.onboarding.welcome.WelcomeViewModel

internal class WelcomeFragment : ComposeFragment() {

    /**
     * Must be assigned before viewModel is first read, because viewModels calls this lazily and an
     * unset lateinit throws.
     */
    lateinit var viewModelFactory: TelneToChatViewStateMapper
    val viewModel: WelcomeViewModel by viewModels { viewModelFactory }
    /**
     * Read lazily from the fragment's arguments on first access.
     */
    val navArgs by navArgs<WelcomeFragmentArgs>()

    override val content: @Composable () -> Unit
        get() = { WelcomeContent(this).invoke(currentComposer, 0) }

}
