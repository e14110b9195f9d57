/*
 * Adapts each row of the group challenge details list to the item classes of app.tortatia.details:
 * every wrapper builds its item from the loaded state, plus the coroutine scope for its actions
 * where it takes one, and invokes it with the item as receiver. Only the header also takes the
 * list state, the expanded flag and an int state.
 */
package com.jalvivo.obvibex.featuregroupchallenges.screens.details

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import app.tortatia.details.DetailsAboutItem
import app.tortatia.details.DetailsActivitiesItem
import app.tortatia.details.DetailsHeaderItem
import app.tortatia.details.DetailsParticipantsItem
import app.tortatia.details.DetailsProgressItem
import app.tortatia.details.DetailsTipsItem
import kotlinx.coroutines.CoroutineScope

// Written from their caller alone (DetailsLazyColumnContent): the list's items in the form it calls them, each
// drawing the first-commit item class of app.tortatia.details in the item's scope.

@Composable
internal fun LazyItemScope.HeaderItem(
    content: GroupChallengeDetailsState.LoadedState,
    expanded: Boolean,
    listState: LazyListState,
    contentPadding: MutableIntState?,
) {
    // Without a caller's state the header gets its own, starting at 0 and kept across
    // recompositions of this item.
    val position = contentPadding ?: remember { mutableIntStateOf(0) }
    // Inside with, the item's invoke runs with the item as receiver while the LazyItemScope
    // receiver stays in scope.
    with(DetailsHeaderItem(expanded, content, listState, position)) { invoke() }
}

@Composable
internal fun LazyItemScope.AboutItem(content: GroupChallengeDetailsState.LoadedState, actions: CoroutineScope) {
    with(DetailsAboutItem(content, actions)) { invoke() }
}

@Composable
internal fun LazyItemScope.ParticipantsItem(content: GroupChallengeDetailsState.LoadedState, actions: CoroutineScope) {
    with(DetailsParticipantsItem(content, actions)) { invoke() }
}

@Composable
internal fun LazyItemScope.ActivitiesItem(content: GroupChallengeDetailsState.LoadedState, actions: CoroutineScope) {
    with(DetailsActivitiesItem(content, actions)) { invoke() }
}

@Composable
internal fun LazyItemScope.ProgressItem(content: GroupChallengeDetailsState.LoadedState, actions: CoroutineScope) {
    with(DetailsProgressItem(content, actions)) { invoke() }
}

/**
 * The tips item is built from the state alone, with no coroutine scope.
 */
@Composable
internal fun LazyItemScope.TipsItem(content: GroupChallengeDetailsState.LoadedState) {
    with(DetailsTipsItem(content)) { invoke() }
}
