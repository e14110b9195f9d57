/*
 * Lays out the in-progress distance workout screen as a composable that takes content padding.
 * From top to bottom it shows an info header, a progress section holding the time left, a phase
 * panel, a play/pause control and a final FadeModifier call, all fed from one in-progress view
 * state.
 */
package app.workout.distance

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope

class WelneNixContent(
    private val viewState: DistanceViewState.InProgress,
    private val scope: CoroutineScope
) : @Composable (PaddingValues) -> Unit {

    @Composable
    override fun invoke(contentPadding: PaddingValues) {
        // Padding comes after fillMaxSize, so the column fills the available space and its
        // children are inset by the padding.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(contentPadding),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            WelneNixInfo(viewState.workoutInfo, scope, Modifier.padding(horizontal = 20.dp))
            // weight(1f) gives the progress section whatever height remains after the other
            // children are measured, so it is the part that shrinks on short screens. The test tag
            // lets UI tests find it.
            ProgressSection(
                viewState.workoutProgress,
                Modifier
                    .weight(1f)
                    .fillMaxWidth()
                    .testTag("progress_circle_test_tag")
            ) {
                TimeLeft(viewState.workoutInfo.workoutTimeLeft, Modifier)
            }
            PhaseSelectionPanel(viewState, Modifier.fillMaxWidth())
            // Fixed 30dp gap between the phase panel and the play/pause control.
            Spacer(Modifier.height(30.dp))
            // Receives the controls, the sound-settings callback and the same scope as the info
            // header, inset 20dp on each side like the header.
            PlayPauseButton(
                viewState.controls,
                viewState.soundSettingsClicked,
                scope,
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp)
            )
            FadeModifier(Modifier, 32)
        }
    }
}
