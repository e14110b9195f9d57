/*
 * Shows the coach info Compose screen, building its view model through viewModelFactory from the
 * source, coach id and channel id in the navigation arguments.
 */
package com.jalvivo.obvibex.streamchat.screens.telneto.coachinfo

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import app.compose2.ComposeFragment
import coachinfo.TelneToCoachInfoFragmentArgs

internal class TelneToCoachInfoFragment : ComposeFragment() {

    private val navArgs: TelneToCoachInfoFragmentArgs by navArgs()

    /**
     * Must be assigned before viewModel is first read, or the lateinit access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: TelneToChatInfoViewModel.Factory

    /**
     * Created lazily on first access, so the factory runs only when the fragment's ViewModelStore
     * holds no instance yet.
     */
    private val viewModel: TelneToChatInfoViewModel by viewModels {
        object : ViewModelProvider.Factory {
            /**
             * modelClass is ignored; this factory always returns a TelneToChatInfoViewModel.
             */
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                viewModelFactory.create(
                    source = navArgs.source,
                    coachId = navArgs.coachId,
                    channelId = navArgs.channelId
                ) as T
        }
    }

    /**
     * Reading viewModel inside the lambda defers its creation until composition.
     */
    override val content: @Composable () -> Unit
        get() = {
            CoachChatScreenContent(
                viewModel = viewModel
            )
        }
}
