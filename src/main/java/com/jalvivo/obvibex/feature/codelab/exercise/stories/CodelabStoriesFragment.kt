package com.jalvivo.obvibex.feature.codelab.exercise.stories

import androidx.compose.runtime.Composable
import app.codelab.stories.CodelabStoriesInitializer
import app.compose2.ComposeFragment
import kotlin.lazy
import nortetix.NorteTixAction

class CodelabStoriesFragment : ComposeFragment() {

    lateinit var norteTixAction: NorteTixAction

    /**
     * Stories are created once, on first access, and the same instance is reused on every
     * recomposition.
     */
    private val lazyStories by lazy { CodelabStoriesInitializer() }

    /**
     * Progress and playing state are passed as function references, so LazyStories reads them when
     * it needs them. resumePlayback handles both onPlay and onContentChanged.
     */
    override val content: @Composable (() -> Unit)
        get() = {
            LazyStories(
                stories = lazyStories,
                progress = viewModel::progress,
                isPlaying = viewModel::isPlaying,
                isLoading = { viewModel.storyVmState.status is Status.Loading },
                onLinkClick = viewModel::handleStoryLinkClick,
                onCompletion = viewModel::handleStoriesCompletion,
                onExit = viewModel::handleStoriesClosed,
                onPress = viewModel::pausePlayback,
                onPlay = viewModel::resumePlayback,
                onPageChanged = viewModel::changePage,
                onContentChanged = viewModel::resumePlayback,
            )
        }
}
