/*
 * Builds the item list for the loaded group challenge details screen as a callable object.
 * Invoking it on a LazyListScope always adds a header item and an about item. It then adds the
 * participants, activities, progress and tips items only when their lists in the loaded state are
 * non-empty. Only the header receives the expanded flag, list state and padding holder, and every
 * item except tips receives the coroutine scope.
 */
package com.jalvivo.obvibex.featuregroupchallenges.screens.details

import androidx.compose.runtime.MutableIntState
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope

internal class DetailsLazyColumnContent(
    private val state: GroupChallengeDetailsState.LoadedState,
    private val expanded: Boolean,
    private val actions: CoroutineScope,
    private val listState: LazyListState,
    private val contentPadding: MutableIntState?,
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        with(scope) {
            // Only the header has an explicit key. The items after it fall back to the lazy list's
            // default position-based keys.
            item(key = "header") {
                HeaderItem(
                    content = state,
                    expanded = expanded,
                    listState = listState,
                    contentPadding = contentPadding,
                )
            }
            item {
                AboutItem(
                    content = state,
                    actions = actions,
                )
            }
            if (state.memberProps.isNotEmpty()) {
                item {
                    ParticipantsItem(
                        content = state,
                        actions = actions,
                    )
                }
            }
            if (state.activityProps.isNotEmpty()) {
                item {
                    ActivitiesItem(
                        content = state,
                        actions = actions,
                    )
                }
            }
            // Whether the progress item appears depends only on the benefits list, so a benefits
            // title or cover image with no benefits produces no item.
            if (state.whatYouGetProps.benefits.isNotEmpty()) {
                item {
                    ProgressItem(
                        content = state,
                        actions = actions,
                    )
                }
            }
            if (state.reviewProps.isNotEmpty()) {
                item {
                    TipsItem(
                        content = state,
                    )
                }
            }
        }
    }
}
