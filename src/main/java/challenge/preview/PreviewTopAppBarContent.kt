/*
 * Renders the challenge name as a centered title inside the app bar box, using the theme's large
 * headline style and primary text color. Its graphics layer comes from a CancelDowngradeLambda
 * holding the shared alpha State, remembered per alpha.
 */
package challenge.preview

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import app.theme.LocaleTheme
import androidx.compose.foundation.layout.BoxScope

internal class PreviewTopAppBarContent(
    private val state: ChallengePreviewViewState,
    private val alpha: State<Float>,
) : @Composable (BoxScope) -> Unit {
    @Composable
    override fun invoke(scope: BoxScope) {
        // Any state other than Loaded gives an empty title instead of a failed cast.
        val text = (state as? ChallengePreviewViewState.Loaded)?.challenge?.name.orEmpty()
        // The title keeps to one unwrapped line, and a long name ends in an ellipsis.
        Text(
            modifier = Modifier.graphicsLayer(remember(alpha) { CancelDowngradeLambda(alpha = alpha) })
                .fillMaxWidth()
                .testTag("appBarTitle"),
            text = text,
            style = LocaleTheme.typographyLocal.current.headlineLarge,
            color = LocaleTheme.colorsLocal.current.textPrimary,
            maxLines = 1,
            softWrap = false,
            overflow = TextOverflow.Ellipsis,
            textAlign = TextAlign.Center,
        )
    }
}
