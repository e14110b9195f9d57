/*
 * Supplies the content lambda that AnimatedContent calls for each number it shows, drawing the
 * number in the timer text color and numerical style.
 */
package app.challenge.ui2

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.theme.LocaleTheme

class TimerTextTransition(private val suffix: String) {
    val content: @Composable AnimatedContentScope.(String) -> Unit = { n ->
        Text(
            modifier = Modifier.testTag(String.format("challengeTimer%sTestTag", suffix)),
            text = n,
            color = LocaleTheme.colorsLocal.current.timerText,
            style = LocaleTheme.typographyLocal.current.numericalLarge
        )
    }
}
