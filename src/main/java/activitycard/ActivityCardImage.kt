/*
 * Draws a rounded, clickable card from ActivityProps with theme colours and typography read from
 * LocaleTheme's composition locals. The tap does not suspend itself: it launches
 * ActivityCardCoroutine on a scope remembered by the composition. The count text and the progress
 * bar are fed separately.
 */
package activitycard

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.LocaleTheme
import app.tortatia.progress.ActivityProps
import kotlinx.coroutines.launch

/**
 * The selected day's activity on the progress screen: its title and subtitle, and the steps made
 * against the goal with their progress; a tap runs the activity's action (ActivityCardCoroutine).
 * Written from its caller alone.
 */
@Composable
fun ActivityCardImage(
    props: ActivityProps,
    modifier: Modifier = Modifier,
) {
    // This scope belongs to the composition, so a launched tap coroutine is cancelled once the
    // card leaves the screen.
    val scope = rememberCoroutineScope()
    val colors = LocaleTheme.colorsLocal.current
    val typography = LocaleTheme.typographyLocal.current
    // Modifier order matters: background and clickable come before padding, so the whole rounded
    // area, padding included, takes the tap.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(colors.backgroundSecondary, RoundedCornerShape(16.dp))
            .clickable { scope.launch { ActivityCardCoroutine(props) } }
            .padding(16.dp),
    ) {
        // A null title or subtitle draws no Text and leaves no gap.
        props.title?.let { Text(text = it, color = colors.textPrimary, style = typography.bodyMedium) }
        props.subtitle?.let { Text(text = it, color = colors.textSecondary, style = typography.bodyMedium) }
        Spacer(modifier = Modifier.height(8.dp))
        // Raw numbers, unformatted: 4200 and 8000 read "4200 / 8000".
        Text(text = "${props.currentSteps} / ${props.goalSteps}", color = colors.textPrimary, style = typography.bodyMedium)
        Spacer(modifier = Modifier.height(8.dp))
        // The bar takes props.progress as given; nothing here derives it from the two step counts.
        LinearProgressIndicator(progress = { props.progress }, modifier = Modifier.fillMaxWidth())
    }
}
