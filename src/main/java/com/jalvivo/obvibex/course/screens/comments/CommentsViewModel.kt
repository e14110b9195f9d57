/*
 * A view model whose comments state is the given mapper applied to a global state stream. Its
 * factory interface builds one view model for each lesson id.
 */
package com.jalvivo.obvibex.course.screens.comments

import app.compose2.MappedStateViewModel
import kotlinx.coroutines.flow.StateFlow as StateStream
import app.chat.factory.GlobalState
import app.ui.comments.CommentsState

public class CommentsViewModel(flow: StateStream<GlobalState>, mapper: (GlobalState) -> CommentsState) :
    MappedStateViewModel<GlobalState, CommentsState>(flow, mapper) {

    public interface ViewModelFactory {
        public fun createViewModel(lessonId: String): CommentsViewModel
    }
}
