package challengedebug

import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import app.compose.challenge.ChallengesDebugViewState
import app.compose.challenge.FinishMultipleInput
import app.ui.compose4.DebugPanelTemplate
import java.time.OffsetDateTime
import kotlinx.coroutines.launch

/**
 * Written in source form over the first commit's compiled-form ChallengesDebugPanelScreen (left out): each loaded
 * challenge with a progress, and its two buttons, which finish all its days or all but the last, the start dated
 * back by their count.
 */
@Composable
fun ChallengeDebugScreen(viewState: ChallengesDebugViewState) {
    val scope = rememberCoroutineScope()
    DebugPanelTemplate(viewState = viewState) {
        items(viewState.progress.values.filter { it.challengeId in viewState.challenges }) { progress ->
            val challenge = viewState.challenges.getValue(progress.challengeId)
            fun finish(days: List<Int>) = scope.launch {
                viewState.finishMultiple.action(
                    FinishMultipleInput(days, challenge.challengeId, progress.progressId, OffsetDateTime.now().minusDays(days.size.toLong())),
                )
            }
            Text(challenge.name)
            TextButton(onClick = { finish((1..challenge.durationInDays).toList()) }) { Text("Complete All Days") }
            TextButton(onClick = { finish((1 until challenge.durationInDays).toList()) }) { Text("Complete All Days Except Last") }
        }
    }
}
