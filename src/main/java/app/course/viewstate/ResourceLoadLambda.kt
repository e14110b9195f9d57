/*
 * Curried factory: given a scope, state and controller, it returns a resource-id handler that
 * launches onResourceLoad in that scope.
 */
package app.course.viewstate

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

val resourceLoadLambda: (CoroutineScope, LessonScreenState, ResourceController) -> (String) -> Unit =
    { scope, stateHolder, controller ->
        { resourceId -> scope.launch { onResourceLoad(stateHolder, controller, resourceId) } }
    }
