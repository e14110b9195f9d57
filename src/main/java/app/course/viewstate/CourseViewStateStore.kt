/*
 * Exposes the lesson screen state as a view model that maps each global state emission through the
 * mapper it is given.
 */
package app.course.viewstate

import app.chat.factory.GlobalState
import app.compose2.MappedStateViewModel
import kotlinx.coroutines.flow.StateFlow

internal class CourseViewStateStore(
    globalStateFlow: StateFlow<GlobalState>,
    mapper: (GlobalState) -> LessonScreenState,
) : MappedStateViewModel<GlobalState, LessonScreenState>(
    globalStateFlow, mapper,
)
