/*
 * Puts three unrelated callbacks behind one function type, chosen by the id given at construction.
 * Id 0 builds a slide transition for AnimatedContent. Id 1 checks a global state for supported
 * muscle mass whose data is still initial. Id 2 reads a history entry's recordId, and any other id
 * returns Unit. Each branch casts its argument without checking, so the wrong argument type for an
 * id throws ClassCastException.
 */
package com.jalvivo.obvibex.storiescore.ui

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.togetherWith
import app.chat.factory.GlobalState
import allevel.MuscleMassHistoryEntry
import data.dates.MuscleMassDataState
import data.dates.MuscleMassState

class StoriesLambda(private val id: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (id) {
            0 -> {
                // The states are compared through unchecked Comparable casts.
                // StoriesPageMeasurePolicy passes page values of one Comparable type T, so
                // compareTo always sees matching types.
                val scope = p1 as AnimatedContentTransitionScope<*>
                @Suppress("UNCHECKED_CAST")
                val initialState = scope.initialState as Comparable<Any?>
                @Suppress("UNCHECKED_CAST")
                val targetState = scope.targetState as Comparable<Any?>
                when {
                    // forward animation
                    targetState > initialState -> {
                        // A larger target slides the old and new content toward Start over 300ms.
                        // Going from page 2 to page 3 in a left-to-right layout moves both
                        // leftward.
                        scope.slideIntoContainer(
                            towards = AnimatedContentTransitionScope.SlideDirection.Start,
                            animationSpec = tween(300),
                        ) togetherWith scope.slideOutOfContainer(
                            towards = AnimatedContentTransitionScope.SlideDirection.Start,
                            animationSpec = tween(300),
                        )
                    }
                    // backward animation
                    targetState < initialState -> {
                        // A smaller target reverses the direction, and equal states switch with no
                        // animation.
                        scope.slideIntoContainer(
                            towards = AnimatedContentTransitionScope.SlideDirection.End,
                            animationSpec = tween(300),
                        ) togetherWith scope.slideOutOfContainer(
                            towards = AnimatedContentTransitionScope.SlideDirection.End,
                            animationSpec = tween(300),
                        )
                    }
                    else -> EnterTransition.None togetherWith ExitTransition.None
                }
            }
            1 -> {
                val globalState = p1 as GlobalState
                val muscleMassState = globalState.healthMetricsState.localMetricsState.muscleMassState
                muscleMassState is MuscleMassState.SupportedState &&
                    muscleMassState.dataState is MuscleMassDataState.InitialDataState
            }
            2 -> {
                (p1 as MuscleMassHistoryEntry).recordId
            }
            else -> Unit
        }
    }
}
