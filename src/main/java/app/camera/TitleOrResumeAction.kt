/*
 * Acts as a lifecycle event callback that launches a RefreshEffect for the lesson state in the
 * given scope on each ON_RESUME and ignores every other event. Each resume starts a new coroutine,
 * and earlier ones are not cancelled here.
 */
package app.camera

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.course.viewstate.LessonScreenState
import app.course.viewstate.RefreshEffect
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class TitleOrResumeAction(
    val scope: CoroutineScope,
    val viewModel: LessonScreenState
) : (LifecycleOwner, Lifecycle.Event) -> Unit {

    override fun invoke(
        owner: LifecycleOwner,
        event: Lifecycle.Event
    ) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                scope.launch(block = RefreshEffect(viewModel, null))
            }

            else -> {}
        }
    }
}
