/*
 * Packs two unrelated callbacks into one object chosen by id, holding two untyped captured values
 * that are cast on each call. With id 0 it writes a dish's calories and meal type as semantics
 * properties; with any other id it logs an audio state change and forwards it to a player view.
 */
package app.calorie.lambdas

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import audio.AudioAttachmentState
import com.jalvivo.obvibex.calorie.tracker.ui.CalorieTrackerViewState
import com.jalvivo.obvibex.calorie.tracker.ui.camera.aisummary.dishCaloriesKey
import com.jalvivo.obvibex.calorie.tracker.ui.camera.aisummary.mealTypeKey
import com.jalvivo.obvibex.calorietracker.domain.entities.CalorieTrackerMealType
import io.getstream.chat.android.client.audio.AudioState
import io.getstream.chat.android.ui.feature.messages.list.adapter.view.internal.AudioRecordPlayerView
import io.getstream.log.Priority

class MultiActionLambda(
    private val id: Int,
    private val first: Any?,
    private val second: Any?
) : (Any?) -> Unit {

    // id 0: semantics of a dish's calories and meal type; any other id: audio player state changes
    override fun invoke(arg: Any?) {
        when (id) {
            0 -> {
                // The captured values and arg must have these types for this id, or the cast
                // throws ClassCastException.
                val caloriesInput = first as CalorieTrackerViewState.Logging.CaloriesInput
                val mealType = second as CalorieTrackerMealType
                val semantics = arg as SemanticsPropertyReceiver
                val calories = caloriesInput.calories
                val builder = StringBuilder()
                val length = calories.length
                // Keeps only digit characters, so "1,250 kcal" becomes 1250.0 and "12.5" becomes
                // 125.0, because the decimal point is dropped as well.
                for (i in 0 until length) {
                    val charAt = calories[i]
                    if (Character.isDigit(charAt)) {
                        builder.append(charAt)
                    }
                }
                // Calories with no digit at all count as 0.0.
                semantics[dishCaloriesKey] = builder.toString().toDoubleOrNull() ?: 0.0
                semantics[mealTypeKey] = mealType
            }
            else -> {
                val audioAttachmentState = first as AudioAttachmentState
                val audioRecordPlayerView = second as AudioRecordPlayerView
                val audioState = arg as AudioState
                val logger = audioAttachmentState.loggerFlow.value
                val priority = Priority.DEBUG
                val tag = logger.tag
                // The message is built and passed to the logger's delegate only when its validator
                // allows DEBUG for this tag.
                if (logger.validator.isLoggable(priority, tag)) {
                    logger.delegate.log(priority, tag, "[onAudioStateChange] audioState: $audioState", null)
                }
                // Each audio state leads to exactly one player view call; UNSET and IDLE share the
                // same call.
                when (audioState) {
                    AudioState.LOADING -> audioRecordPlayerView.e()
                    AudioState.PAUSE -> audioRecordPlayerView.g()
                    AudioState.UNSET, AudioState.IDLE -> audioRecordPlayerView.d()
                    AudioState.PLAYING -> audioRecordPlayerView.h()
                }
            }
        }
    }
}
