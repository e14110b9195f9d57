/*
 * Exposes a view model whose reader state is derived from a shared `GlobalState` flow through a
 * mapping function. Its nested factory takes a page index, lesson id and bookmark id.
 */
package com.jalvivo.obvibex.course.screens.lessons

import app.chat.factory.GlobalState
import app.compose2.MappedStateViewModel
import course.lesson.pages.ReaderState
import kotlinx.coroutines.flow.StateFlow

class LessonViewModel(
  stateFlow: StateFlow<GlobalState>,
  stateMapper: (GlobalState) -> ReaderState,
) : MappedStateViewModel<GlobalState, ReaderState>(stateFlow, stateMapper) {

  interface Factory {
    fun create(index: Int, lessonId: String, bookmarkId: String): LessonViewModel
  }
}
