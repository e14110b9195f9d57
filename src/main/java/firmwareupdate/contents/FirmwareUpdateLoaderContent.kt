/*
 * Shows a centered spinner in the theme accent color with a localized status line beneath it. It
 * holds no state and takes no callbacks; the caller's modifier sets the area in which both are
 * centered.
 */
package firmwareupdate.contents

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.stringResource as localizedString
import app.theme.LocaleTheme
import com.jalvivo.workoutme.R

@Composable
fun FirmwareUpdateLoader(modifier: Modifier){
    // The Box centers the column within whatever size the caller's modifier gives it; with a
    // full-size modifier, for example, the group sits in the middle of the screen.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        // The test tag is on the inner column, so tests find the spinner and the text as one node.
        Column(
            modifier = Modifier.testTag("firmwareUpdateLoaderTestTag"),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            CircularProgressIndicator(
                color = LocaleTheme.colorsLocal.current.accent,
            )

            // 16dp of top padding separates the line from the spinner, and 20dp side padding keeps
            // long text off the edges.
            Text(
                text = localizedString(R.string.band_firmware_update_searching_for_update),
                modifier = Modifier.padding(
                    top = 16.dp,
                    start = 20.dp,
                    end = 20.dp
                ),
                color = LocaleTheme.colorsLocal.current.textPrimary,
                style = LocaleTheme.typographyLocal.current.headlineLarge
            )
        }
    }
}
