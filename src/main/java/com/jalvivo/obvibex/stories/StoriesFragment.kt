/*
 * Hosts the stories screen as Compose content, with its ViewModel built by the injected
 * UiEffectProvider for this fragment.
 */
package com.jalvivo.obvibex.stories

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import bracelet.permissions.ComposeContentLambda
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import app.compose2.ComposeFragment
import javax.inject.Inject
import markers.MarkerAnnotation
import app.stories.ui.StoriesFragmentArgs
import app.factories3.UiEffectProvider

@MarkerAnnotation
class StoriesFragment : ComposeFragment() {

    @Inject lateinit var viewModelFactory: StoriesViewModel.Factory
    @Inject lateinit var storiesDependency: UiEffectProvider

    internal val viewModelDelegate = navArgs<StoriesFragmentArgs>()
    internal val viewModel by viewModels<StoriesViewModel> { storiesDependency.provideViewModel(this) }

    /**
     * Each call wraps a new ComposeContentLambda bound to this fragment in a composable lambda
     * keyed by a fixed number.
     */
    override fun getContent(): ComposableLambda {
        return composableLambdaInstance(-944979485, true, ComposeContentLambda(this, 1))
    }
}
