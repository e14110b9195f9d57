/*
 * Picks what a download control shows for each MediaStatus, for use as the content of an
 * AnimatedContent transition. The returned lambda shows a download icon while not downloaded, a
 * ring with a small centred square while downloading, an accent-tinted check icon for Check, and
 * the given label text once downloaded. Both text and progress are fixed when the lambda is built,
 * so a new progress value needs a new lambda.
 */
package app.contentbuilder.ui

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
import app.playback.MediaStatus
import com.jalvivo.workoutme.R
import app.theme.colorsLocal as LocalColors
import app.theme.typographyLocal as LocalTypography

/**
 * The result is a lambda with an AnimatedContentScope receiver that takes the target state. Here
 * progress is a plain Float captured by value, so the ring only moves if the caller rebuilds this
 * lambda with the newer value.
 */
fun downloadStateContent(
    text: String,
    progress: Float,
): @Composable AnimatedContentScope.(MediaStatus) -> Unit = { targetState ->
    when (targetState) {
        is MediaStatus.NotDownloaded -> Icon(
            painter = painterResource(R.drawable.ic_download),
            contentDescription = "Download icon",
            modifier = Modifier
                .padding(4.dp)
                .size(24.dp),
        )

        is MediaStatus.Downloading -> Box(
            modifier = Modifier.padding(6.dp),
        ) {
            // The 6dp padding plus the 20dp ring gives 32dp, the same as the icons' 4dp padding
            // plus 24dp size. This keeps the slot the same size as the state changes.
            CircularProgressIndicator(
                progress = { progress },
                modifier = Modifier
                    .size(20.dp)
                    .testTag("downloadingResourceIndicator"),
                color = LocalColors.current.accent,
                strokeWidth = 2.dp,
                trackColor = LocalColors.current.progressTrack,
            )
            // The 6dp accent square is drawn over the middle of the ring. RoundedCornerShape with
            // an Int takes a percent, so 1 rounds the corners only slightly.
            Box(
                modifier = Modifier
                    .align(Alignment.Center)
                    .size(6.dp)
                    .clip(RoundedCornerShape(1))
                    .background(LocalColors.current.accent),
            )
        }

        is MediaStatus.Check -> Icon(
            painter = painterResource(R.drawable.ic_download_check),
            contentDescription = "Check icon",
            modifier = Modifier
                .padding(4.dp)
                .size(24.dp),
            tint = LocalColors.current.accent,
        )

        is MediaStatus.Downloaded -> Text(
            text = text,
            modifier = Modifier.padding(
                horizontal = 12.dp,
                vertical = 9.dp,
            ),
            color = LocalColors.current.buttonText,
            style = LocalTypography.current.button_default,
        )
    }
}
