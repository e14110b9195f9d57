/*
 * Shows the player's first-start overlay: a centred round button that starts playback, with the
 * total time in the corner. The caller owns playbackStarted and must set it to true after
 * onStartPlay runs. Until then the play icon and the duration label are shown. Afterwards a
 * spinner replaces the icon, the label is removed and taps do nothing.
 */
package app.course.player

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.jalvivo.workoutme.R

import app.playback.CourseVideoInfoProps
import app.theme.ThemeAccessors
import androidx.compose.foundation.clickable as clickableAction

@Composable
fun firstTimeControls(
    modifier: Modifier,
    infoProps: CourseVideoInfoProps,
    playbackStarted: Boolean,
    onStartPlay: () -> Unit,
) {
    // The caller's modifier is chained after the full size, 12 dp padding and test tag, so it adds
    // to them rather than replacing them.
    Box(Modifier.fillMaxSize().padding(12.dp).testTag("firstTimeControls").then(modifier)) {
        Box(
            modifier = Modifier
                .size(80.dp)
                .background(ThemeAccessors.colors.overlay, CircleShape)
                .align(Alignment.Center)
                .clickableAction {
                    // This repeats the check used to pick the icon, so a tap while the spinner
                    // shows does not call onStartPlay again.
                    if (!playbackStarted) {
                        onStartPlay()
                    }
                },
            contentAlignment = Alignment.Center,
            content = {
                if (!playbackStarted) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_play_fill),
                        contentDescription = "Play",
                        modifier = Modifier.testTag("firstTimeControlsPlayButton"),
                        tint = ThemeAccessors.colors.iconPrimary,
                    )
                } else {
                    // No progress value is passed, so the spinner turns without showing how far
                    // loading has got.
                    CircularProgressIndicator(
                        strokeCap = StrokeCap.Round,
                        strokeWidth = 3.dp,
                        color = ThemeAccessors.colors.progressIndicator,
                        trackColor = ThemeAccessors.colors.progressTrack,
                        modifier = Modifier.size(24.dp),
                    )
                }
            }
        )

        // The duration label sits in the bottom-end corner and shows infoProps.timeTotal text as
        // it is, with no formatting here.
        if (!playbackStarted) {
            Box(
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .background(
                        color = ThemeAccessors.colors.overlay,
                        shape = RoundedCornerShape(4.dp)
                    )
                    .padding(horizontal = 4.dp, vertical = 2.dp)
            ) {
                Text(
                    text = infoProps.timeTotal,
                    style = ThemeAccessors.typography.bodySmallSemibold,
                    modifier = Modifier.testTag("firstTimeControlsDuration"),
                    color = ThemeAccessors.colors.textPrimary
                )
            }
        }
    }
}
