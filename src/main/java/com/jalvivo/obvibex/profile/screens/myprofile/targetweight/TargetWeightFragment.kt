/*
 * Hosts the target weight screen in a fragment, using a TargetWeightViewStateStore scoped to the
 * fragment and built by the injected factory. Its content builds TargetWeightContent from the
 * fragment itself. It then invokes the returned composable directly with the current composer.
 */
package com.jalvivo.obvibex.profile.screens.myprofile.targetweight

import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import app.compose2.ComposeFragment
import javax.inject.Inject
import profile.targetweight.viewstate.TargetWeightContent
import profile.targetweight.viewstate.TargetWeightViewStateStore
import profile.targetweight.viewstate.TargetWeightViewStateStoreFactory

class TargetWeightFragment : ComposeFragment() {

    @Inject
    lateinit var viewModelFactory: TargetWeightViewStateStoreFactory

    /**
     * Created on first read through the injected factory, so viewModelFactory must already be set
     * by then.
     */
    val viewModel: TargetWeightViewStateStore by viewModels { viewModelFactory }

    // A new composable lambda instance is built on every access.
    override val content: @Composable () -> Unit
        get() = { TargetWeightContent(this).invoke(currentComposer, 0) }
}
