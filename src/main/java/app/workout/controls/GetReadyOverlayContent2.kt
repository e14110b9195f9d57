/*
 * Places the get-ready subtitle inside the caller's Box, either centred or near the bottom, and
 * registers it for a shared-bounds animation. The receiver is the SharedTransitionScope, so the
 * caller passes the BoxScope and the AnimatedVisibilityScope explicitly. position decides both the
 * placement and the text style. title is used only as the shared key and is never displayed.
 */
package app.workout.controls

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.LocaleTheme
import com.jalvivo.obvibex.trainings.screens.workout.fitness.ui.exercise.GetReadyOverlayPosition

@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
internal fun SharedTransitionScope.GetReadyOverlayContent2(
    boxScope: BoxScope,
    animatedContentScope: AnimatedVisibilityScope,
    position: GetReadyOverlayPosition?,
    title: String,
    subtitle: String,
) {
    val textColor = LocaleTheme.colorsLocal.current.textPrimary

    // A null position, or any value not listed, falls through to else and emits no text at all.
    when (position) {
        GetReadyOverlayPosition.Center -> {
            // Both branches use title as the shared key while showing subtitle. Switching between
            // centre and bottom therefore animates the same text's bounds from one placement to the
            // other. with(boxScope) is needed because align exists only in BoxScope.
            Text(
                text = subtitle,
                modifier = with(boxScope) { Modifier.align(Alignment.Center) }
                    .sharedBounds(
                        sharedContentState = rememberSharedContentState(key = title),
                        animatedVisibilityScope = animatedContentScope,
                    ),
                style = LocaleTheme.typographyLocal.current.titleSmall,
                color = textColor,
                maxLines = 1,
            )
        }

        // Compared with Center, this placement uses titleLarge, centred text alignment and 32dp of
        // bottom padding. padding comes before sharedBounds, so the animated bounds cover the text
        // without that padding.
        GetReadyOverlayPosition.Bottom -> {
            Text(
                text = subtitle,
                modifier = with(boxScope) { Modifier.align(Alignment.BottomCenter) }
                    .padding(bottom = 32.dp)
                    .sharedBounds(
                        sharedContentState = rememberSharedContentState(key = title),
                        animatedVisibilityScope = animatedContentScope,
                    ),
                style = LocaleTheme.typographyLocal.current.titleLarge,
                color = textColor,
                textAlign = TextAlign.Center,
                maxLines = 1,
            )
        }

        else -> {}
    }
}
