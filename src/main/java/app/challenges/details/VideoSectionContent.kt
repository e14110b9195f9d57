/*
 * Renders the video section for one challenge day state, showing a fullscreen loader while it is
 * loading and the details content once it is loaded.
 */
package app.challenges.details

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.dimens.Dimens
import app.loader.FullscreenLoader
import app.ui.Navigator
import app.util3.ColorPalette
import geometry2.RectUnion

internal class VideoSectionContent(
    private val state: ChallengeDayState,
    private val navigator: Navigator
) {

    @Composable
    operator fun invoke(contentPadding: PaddingValues) {
        // Joins the caller's padding with a bottom padding of Dimens.defaultSize, which only the
        // Loaded branch uses.
        val finalPadding = RectUnion(
            contentPadding,
            PaddingValues(bottom = Dimens.defaultSize)
        )
        when (state) {
            is ChallengeDayState.Loading -> {
                FullscreenLoader(true, color = ColorPalette.loaderColor)
            }
            is ChallengeDayState.Loaded -> {
                // remember keeps the same navigation lambda across recompositions instead of
                // creating a new one each time.
                val onNavigate = remember { { value: Int -> navigator.navigate(value) } }
                ChallengeDetailsContent(state, null, finalPadding, onNavigate)
            }
        }
    }
}
