/*
 * Draws the view shown when there are no downloads for offline use: a centered column with a
 * rounded icon tile, a title and a short explanatory line. Colors and text styles come from
 * LocaleTheme's composition locals, and both strings are localized resources.
 */
package app.trainings

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.stringResource as localizedStringResource
import app.theme.LocaleTheme
import com.jalvivo.workoutme.R

@Composable
fun EmptyDownloadsState(modifier: Modifier) {
    // The caller's modifier comes first, so padding it adds sits outside this column's own 20dp
    // padding. TrainingsContentSwitch passes its content padding that way. fillMaxSize lets the
    // center arrangement place the group in the middle of the available space.
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(20.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A 70dp tile with 12dp corners sits behind a 32dp icon, leaving (70 - 32) / 2 = 19dp of
        // background on each side.
        Box(
            modifier = Modifier
                .size(70.dp)
                .background(
                    color = LocaleTheme.colorsLocal.current.iconBackgroundColor,
                    shape = RoundedCornerShape(12.dp)
                ),
            contentAlignment = Alignment.Center
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_download_fill_32),
                contentDescription = "Download icon",
                modifier = Modifier.size(32.dp),
                tint = LocaleTheme.colorsLocal.current.iconColor
            )
        }

        // 30dp separates the tile from the title, while the 10dp spacer below keeps the title and
        // body text closer together.
        Spacer(Modifier.height(30.dp))

        Text(
            text = localizedStringResource(R.string.trainings_your_downloads_are_empty),
            color = LocaleTheme.colorsLocal.current.textColor,
            style = LocaleTheme.typographyLocal.current.titleSmall,
            textAlign = TextAlign.Center
        )

        Spacer(Modifier.height(10.dp))

        // The extra 48dp horizontal inset narrows the body text, so long translations wrap into a
        // narrower centered block than the title.
        Text(
            text = localizedStringResource(R.string.trainings_download_favorite_workouts),
            modifier = Modifier.padding(horizontal = 48.dp),
            color = LocaleTheme.colorsLocal.current.textColor,
            style = LocaleTheme.typographyLocal.current.bodyMedium,
            textAlign = TextAlign.Center
        )
    }
}
