/*
 * Curried factory: given a scope, state and controller, it returns a resource-id handler that
 * launches onResourceDelete in that scope.
 */
package app.course.viewstate

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

val resourceDeleteLambda: (CoroutineScope, LessonScreenState, ResourceController) -> (String) -> Unit =
    { scope, stateHolder, controller ->
        { resourceId -> scope.launch { onResourceDelete(stateHolder, controller, resourceId) } }
    }
