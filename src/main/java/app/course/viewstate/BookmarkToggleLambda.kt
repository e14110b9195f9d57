/*
 * Curried factory: given a scope and lesson state, it returns a handler that launches
 * onBookmarkToggle for a lesson and bookmark id pair.
 */
package app.course.viewstate

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

val bookmarkToggleLambda: (CoroutineScope, LessonScreenState) -> (String, String) -> Unit = { scope, stateHolder ->
    { lessonId, bookmarkId -> scope.launch { onBookmarkToggle(stateHolder, lessonId, bookmarkId) } }
}
