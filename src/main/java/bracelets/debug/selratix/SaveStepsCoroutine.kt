/*
 * Saves one steps entry using start and end times fixed at construction, plus the text field value
 * and the source as they are when it runs.
 */
package bracelets.debug.selratix

import actions.ActionFlow
import androidx.compose.runtime.MutableState
import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import java.time.LocalDateTime
import androidx.compose.ui.text.input.TextFieldValue
import kotlinx.coroutines.CoroutineScope

class SaveStepsCoroutine(
    val saveAction: ActionFlow<suspend (LocalDateTime, LocalDateTime, Int, HealthDataPointSource) -> Unit>,
    val startTime: LocalDateTime,
    val endTime: LocalDateTime,
    val textState: MutableState<TextFieldValue>,
    val sourceState: MutableState<HealthDataPointSource>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // toInt throws on non-numeric text such as 12a, and in that case the save action is never
        // called.
        saveAction.action(
            startTime,
            endTime,
            textState.value.annotatedString.text.toInt(),
            sourceState.value,
        )
    }
}
