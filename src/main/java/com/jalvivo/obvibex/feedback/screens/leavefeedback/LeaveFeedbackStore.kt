/*
 * Maps the global state flow into leave-feedback view state through a mapper built from the given
 * view-state mapper and source. It also keeps the current feedback step in Compose state, so that
 * step changes recompose the dialog.
 */
package com.jalvivo.obvibex.feedback.screens.leavefeedback

import androidx.compose.runtime.mutableStateOf
import app.chat.factory.GlobalState
import app.chat.factory.GlobalStateMachine
import app.compose2.MappedStateViewModel
import app.feedback.viewstate.LeaveFeedbackViewStateMapper as FeedbackActionHolder
import app.feedback.viewstate.LeaveFeedbackViewState
import com.jalvivo.obvibex.domainfeedback.models.LeaveFeedbackStep
import com.jalvivo.obvibex.common.sources.FeedbackSource
import currentweight.WeightUnitTextMapper

internal class LeaveFeedbackStore(
    source: FeedbackSource,
    globalStore: GlobalStateMachine,
    viewStateMapper: FeedbackActionHolder,
) : MappedStateViewModel<GlobalState, LeaveFeedbackViewState>(
    state = globalStore.state,
    mapper = WeightUnitTextMapper(2, viewStateMapper, source)
) {
    /**
     * Starts at INITIAL for each new store. The dialog writes it, and step reads its current
     * value.
     */
    val stepState = mutableStateOf(LeaveFeedbackStep.INITIAL)
    val step get() = stepState.value

    interface LeaveFeedbackStoreFactory {
        fun create(source: FeedbackSource): LeaveFeedbackStore
    }
}
