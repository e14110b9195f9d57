/*
 * Hosts the fast-login enter-email screen. It holds an injected FastLoginEmailNavigator and
 * UiEffectProvider, a view model and the navigation arguments, and passes itself to
 * EnterEmailContentLambda to render the content.
 */
package com.jalvivo.obvibex.emailauth.screens.fastlogin.enteremail

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.compose2.ComposeFragment
import app.factories3.UiEffectProvider
import enteremail.EnterEmailFragmentArgs
import fastlogin.enteremail.EnterEmailContentLambda
import fastlogin.enteremail.FastLoginEnterEmailViewModel
import javax.inject.Inject
import fastlogin.FastLoginEmailNavigator

class FastLoginEnterEmailFragment : ComposeFragment() {

    @Inject lateinit var navigator: FastLoginEmailNavigator
    @Inject lateinit var helper: UiEffectProvider

    /**
     * navigator itself is the view-model factory, and the lazy delegate reads it only on first
     * access, after injection.
     */
    internal val viewModel by viewModels<FastLoginEnterEmailViewModel>(factoryProducer = { navigator })
    internal val navArgs by navArgs<EnterEmailFragmentArgs>()

    override val content: @Composable () -> Unit get() = { EnterEmailContentLambda(this).invoke() }
}
