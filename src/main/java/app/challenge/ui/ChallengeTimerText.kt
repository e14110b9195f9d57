/*
 * Renders a timer string in the theme's small monospaced style and primary text color, with a test
 * tag built from the timer id given at construction.
 */
package app.challenge.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import app.theme.LocaleTheme

public class ChallengeTimerText(
    private val timerId: String,
) {
    @Composable
    public operator fun invoke(animatedContentScope: AnimatedContentScope,
                               text: String) {
        val typography = LocaleTheme.typographyLocal
        val colors = LocaleTheme.colorsLocal
        // Reading .current subscribes to the composition locals, so the text recomposes when the
        // theme provides new values.
        val textStyle: TextStyle = typography.current.monoSmall
        val color: Color = colors.current.textPrimary
        // With timerId "Start" the tag becomes "challengeTimerStartTestTag", so tests can tell
        // timers apart by id.
        val testTag = Modifier.testTag("challengeTimer%sTestTag".format(timerId))
        Text(
            text = text,
            style = textStyle,
            color = color,
            modifier = testTag,
        )
    }

}
