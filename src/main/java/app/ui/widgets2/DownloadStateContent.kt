/*
 * Draws the inside of the download button for one UI download state: a download icon, a progress
 * ring, a tinted check mark or the localized open label. DownloadButton calls it inside
 * AnimatedContent and passes in the animated progress on a 0..1 scale.
 */
package app.ui.widgets2

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.jalvivo.workoutme.R

import androidx.compose.ui.res.stringResource as appStringResource
import app.theme.LocaleTheme

@Composable
internal fun AnimatedContentScope.DownloadStateContent(state: DownloadState, progress: Float) {
    // Only the Downloading branch reads the progress argument. The progress stored inside the
    // Downloading state is not read here; the ring uses the animated value instead.
    when (state) {
        is DownloadState.NotDownloaded -> {
            // The 4dp padding plus the 24dp size gives a 32dp box. The Downloading ring's 6dp
            // padding plus 20dp size also gives 32dp, so moving between the icon states keeps the
            // button the same size.
            Icon(
                painter = painterResource(R.drawable.ic_download),
                contentDescription = "Download icon",
                modifier = Modifier.padding(4.dp).size(24.dp)
            )
        }

        is DownloadState.Downloading -> {
            Box(modifier = Modifier.padding(6.dp)) {
                // The test tag lets UI tests find the ring while a download is in progress.
                CircularProgressIndicator(
                    progress = { progress },
                    modifier = Modifier.size(20.dp).testTag("downloadingResourceIndicator"),
                    color = LocaleTheme.colors.accent,
                    strokeWidth = 2.dp,
                    trackColor = LocaleTheme.colors.accentTrack
                )
                // Small square in the middle of the indicator
                Box(
                    modifier = Modifier
                        .align(Alignment.Center)
                        .size(6.dp)
                        .clip(RoundedCornerShape(1.dp))
                        .background(LocaleTheme.colors.accent)
                )
            }
        }

        is DownloadState.Check -> {
            Icon(
                painter = painterResource(R.drawable.ic_download_check),
                contentDescription = "Check icon",
                modifier = Modifier.padding(4.dp).size(24.dp),
                tint = LocaleTheme.colors.accent
            )
        }

        is DownloadState.Downloaded -> {
            // Unlike the icon states, this branch sizes the button from the label and its 12dp by
            // 9dp padding, so the button grows wider once the download finishes.
            Text(
                text = appStringResource(R.string.resources_open_button),
                modifier = Modifier.padding(horizontal = 12.dp, vertical = 9.dp),
                color = LocaleTheme.colors.buttonText,
                style = LocaleTheme.typographyLocal.current.button
            )
        }
    }
}
