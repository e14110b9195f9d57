/*
 * Picks the animation between two stories view states by comparing their page indexes. A move to a
 * lower index slides toward End, a move to a higher index slides toward Start, and both slides
 * last 300 ms. Equal indexes switch with no animation.
 */
package app.stories.ui

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.togetherWith

import kotlin.jvm.functions.Function1

import app.stories.state.StoriesViewState

class StoriesTransitionSpec : Function1<AnimatedContentTransitionScope<StoriesViewState>, ContentTransform> {
    override fun invoke(scope: AnimatedContentTransitionScope<StoriesViewState>): ContentTransform {
        val fromState = scope.initialState
        val toState = scope.targetState

        val fromIndex = fromState.currentPageIndex
        val toIndex = toState.currentPageIndex

        // Going back, for example from page 3 to page 2, slides both the incoming and the outgoing
        // content toward End. This mirrors the forward case.
        return if (fromIndex > toIndex) {
            scope.slideIntoContainer(
                towards = AnimatedContentTransitionScope.SlideDirection.End,
                animationSpec = tween(durationMillis = 300),
            ) togetherWith scope.slideOutOfContainer(
                towards = AnimatedContentTransitionScope.SlideDirection.End,
                animationSpec = tween(durationMillis = 300),
            )
        } else if (fromState.currentPageIndex < toState.currentPageIndex) {
            scope.slideIntoContainer(
                towards = AnimatedContentTransitionScope.SlideDirection.Start,
                animationSpec = tween(durationMillis = 300),
            ) togetherWith scope.slideOutOfContainer(
                towards = AnimatedContentTransitionScope.SlideDirection.Start,
                animationSpec = tween(durationMillis = 300),
            )
        } else {
            // Reached only when both indexes are equal, for example when a state changes within
            // the same page, so the new content replaces the old at once.
            EnterTransition.None togetherWith ExitTransition.None
        }
    }
}
