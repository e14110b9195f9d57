/*
 * Builds the content lambda for a Coil SubcomposeAsyncImage, showing a video thumbnail with a
 * round play button. While the painter state is Loading, a loader fills the image bounds. The
 * image content is then drawn, and a centred play button is drawn last, on top, and calls onClick
 * when tapped. The lambda reads painter from its receiver scope, so it only works as that image's
 * content.
 */
package challenge.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImagePainter
import coil3.compose.SubcomposeAsyncImageContent
import coil3.compose.SubcomposeAsyncImageScope
import com.jalvivo.workoutme.R
import loaders.V2Loader
import app.theme.colorsLocal as LocalAppColors

/**
 * Clip comes before clickable so the touch ripple stays inside the circle. requiredSize holds the
 * button at 64dp whatever constraints the image passes down. Only the button handles taps.
 */
internal fun ChallengeVideoThumbnail(
    onClick: () -> Unit
): @Composable SubcomposeAsyncImageScope.() -> Unit = {
    val isActive = painter.state.collectAsState().value is AsyncImagePainter.State.Loading
    if (isActive) {
        // matchParentSize lets the loader cover the image area without changing the size the image
        // measures to.
        V2Loader(modifier = Modifier.matchParentSize())
    }
    SubcomposeAsyncImageContent()
    Box(
        modifier = Modifier
            .clip(CircleShape)
            .clickable(onClick = onClick)
            .background(LocalAppColors.current.playIconBackground)
            .requiredSize(64.dp)
            .align(Alignment.Center)
            .testTag("challengeDailyPracticeVideoPlayIcon"),
        contentAlignment = Alignment.Center,
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_challenges_play),
            contentDescription = null,
            modifier = Modifier
                .offset(x = 1.dp)
                .size(24.dp),
            tint = LocalAppColors.current.tintMain,
        )
    }
}
