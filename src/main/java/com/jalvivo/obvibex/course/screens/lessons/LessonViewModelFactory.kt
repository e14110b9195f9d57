/*
 * Builds lesson view models from the dependencies held in `SourceHolder`. It pairs the global
 * store's state flow with a page mapper keyed by lesson, bookmark and page index.
 */
package com.jalvivo.obvibex.course.screens.lessons

import course.lesson.pages.LessonPageStateMapper
import course.lesson.pages.SourceHolder
import course.mapper.LessonViewStateMapper

class LessonViewModelFactory(
  @JvmField val dependencies: SourceHolder,
) : LessonViewModel.Factory {

  override fun create(
    index: Int,
    lessonId: String,
    bookmarkId: String,
  ): LessonViewModel {
    val globalStore = dependencies.source.get()
    // The cast throws `ClassCastException` if the held mapper is any other type.
    val viewStateMapper = dependencies.mapper.get() as LessonViewStateMapper
    return LessonViewModel(
      stateFlow = globalStore.state,
      stateMapper = LessonPageStateMapper(
        viewStateMapper,
        lessonId,
        bookmarkId,
        index,
      ),
    )
  }
}
