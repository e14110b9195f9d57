/*
 * Renders the start control as animated content keyed by a loading flag. While loading, a small
 * centered spinner replaces the button. Otherwise, a full-width rounded button calls the supplied
 * onStartClick and shows StartButtonContent inside. Both branches fill the width, so switching
 * between them does not shift the layout horizontally. Colors come from the current LocaleTheme
 * palette at composition time.
 */
package app.welrerio.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.theme.LocaleTheme

internal class StartButtonContent2(
    private val onStartClick: () -> Unit
) : @Composable (AnimatedContentScope, Boolean) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedContentScope, isLoading: Boolean) {
        // The spinner sits in a box with 8 dp of vertical padding around a 24 dp indicator, so
        // this branch takes about 40 dp of height, the same as the button.
        if (isLoading) {
            Box(
                modifier = Modifier.fillMaxWidth(1f).padding(vertical = 8.dp),
            ) {
                CircularProgressIndicator(
                    strokeWidth = 3.dp,
                    strokeCap = StrokeCap.Round,
                    color = LocaleTheme.colorsLocal.current.progressIndicator,
                    trackColor = LocaleTheme.colorsLocal.current.progressTrack,
                    modifier = Modifier.align(Alignment.Center).size(24.dp),
                )
            }
        } else {
            Button(
                onClick = onStartClick,
                modifier = Modifier.fillMaxWidth(1f).height(40.dp).testTag("transformationChallengeStartButtonTestTag"),
                shape = RoundedCornerShape(24.dp),
                colors = ButtonDefaults.buttonColors(containerColor = LocaleTheme.colorsLocal.current.buttonBackground),
            ) {
                StartButtonContent()
            }
        }
    }
}
