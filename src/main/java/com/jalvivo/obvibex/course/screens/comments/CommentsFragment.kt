/*
 * Shows a lesson's comments screen in Compose. It builds its view model from the injected factory
 * and the lesson id read from the navigation arguments.
 */
package com.jalvivo.obvibex.course.screens.comments

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.compose2.ComposeFragment
import javax.inject.Inject
import app.ui.comments.CommentsFragmentArgs
import app.ui.comments.CommentsScreenContent

public class CommentsFragment : ComposeFragment() {

    @Inject
    public lateinit var viewModelFactory: CommentsViewModel.ViewModelFactory

    private val args by navArgs<CommentsFragmentArgs>()

    /**
     * The view model is created lazily on first access, which happens when content reads it. By
     * then viewModelFactory must already be injected and the arguments must be available.
     */
    private val viewModel by viewModels<CommentsViewModel> {
        commentsViewModel(viewModelFactory, args.lessonId)
    }

    override val content: @Composable () -> Unit
        get() = { CommentsScreenContent(viewModel, args.callSource) }
}
