/*
 * Draws a fixed title string as a centered, full-width Text in the theme's title color and
 * headlineLarge style, shaped as an (AnimatedVisibilityScope, Composer, Int) composable lambda;
 * the scope argument is not read.
 */
package app.bracelets.dailyrecap

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import app.theme.colorsLocal
import app.theme.typographyLocal

internal class RecapAppBarTitle(
    private val title: String,
) : (AnimatedVisibilityScope, Composer, Int) -> Unit {
    override fun invoke(p1: AnimatedVisibilityScope, p2: Composer, p3: Int) {
        val modifier = Modifier.fillMaxWidth(fraction = 1.0f).testTag("appBarTitle")
        // Long titles wrap to at most two lines, then end in an ellipsis.
        Text(
            text = title,
            modifier = modifier,
            color = colorsLocal.current.titleTextColor,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = typographyLocal.current.headlineLarge,
        )
    }
}
