/*
 * Suspend job that copies the current progress and elapsed-time text from the video info props
 * into the given Compose states, so composables reading them recompose.
 */
package app.course.player

import app.playback.CourseVideoInfoProps
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableFloatState
import kotlinx.coroutines.CoroutineScope

internal class ProgressSyncJob(
    private val state: CourseVideoInfoProps,
    private val scale: MutableFloatState,
    private val text: MutableState<String>,
) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scale.floatValue = state.progress
        text.value = state.timeElapsed
    }
}
