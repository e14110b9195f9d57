package com.jalvivo.obvibex.emailauth.screens.fastlogin.enteremail

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.compose2.ComposeFragment
import app.factories3.UiEffectProvider
import enteremail.EnterEmailFragmentArgs
import fastlogin.enteremail.StateReducer
import javax.inject.Inject
import navigation.EnterEmailNavigator

class FastLoginEnterEmailFragment : ComposeFragment() {

    @Inject lateinit var navigator: EnterEmailNavigator
    @Inject lateinit var helper: UiEffectProvider

    /**
     * The injected navigator doubles as the view-model factory, so injection must finish before
     * viewModel is first read.
     */
    private val viewModel by viewModels<StateReducer>(factoryProducer = { navigator })
    private val navArgs by navArgs<EnterEmailFragmentArgs>()

    /**
     * State comes from the view model, while effects and UI events both go through helper.
     */
    override val content: @Composable () -> Unit get() = {
        EnterEmailContent(
            stateFlow = viewModel.state,
            effectFlow = helper.eventFlow,
            onUiEvent = helper::handleUiEvents,
        )
    }
}
