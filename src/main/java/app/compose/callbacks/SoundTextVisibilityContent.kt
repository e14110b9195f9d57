/*
 * Content lambda for an AnimatedVisibility block that shows a localized sound text in the theme's
 * color and subheadline style, tagged so UI tests can find it.
 */
package app.compose.callbacks

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource as localizedString
import app.theme.colorsLocal as LocalAppColors
import app.theme.typographyLocal as LocalAppTypography

/**
 * The resource id is resolved with stringResource during composition, so the shown text matches
 * the current configuration's locale.
 */
class SoundTextVisibilityContent(private val textResId: Int) :
    @Composable (AnimatedVisibilityScope) -> Unit {
    @Composable
    override fun invoke(animatedVisibilityScope: AnimatedVisibilityScope) =
        Text(
            text = localizedString(textResId),
            color = LocalAppColors.current.valueLowerS0,
            style = LocalAppTypography.current.subheadlineSmall,
            modifier = Modifier.testTag("sound_text_test_tag")
        )
}
