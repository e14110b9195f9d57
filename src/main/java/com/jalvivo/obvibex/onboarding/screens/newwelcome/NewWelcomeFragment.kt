/*
 * Presents the new welcome screen as a Compose fragment: createContent gives the base class a
 * composable lambda built from NewWelcomeContent with this fragment.
 */
package com.jalvivo.obvibex.onboarding.screens.newwelcome

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import base.BaseComposeFragment
import di.ViewModelFactory
import androidx.fragment.app.viewModels
import javax.inject.Inject
import welcome.NewWelcomeContent
import welcome.NewWelcomeViewModel

class NewWelcomeFragment : BaseComposeFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<NewWelcomeViewModel>

    /**
     * Created lazily on first access through the injected factory and scoped to this fragment.
     */
    private val viewModel: NewWelcomeViewModel by viewModels { viewModelFactory }

    override fun createContent(): ComposableLambda = composableLambdaInstance(1461160780, true, NewWelcomeContent(this))
}
