/*
 * Supplies a top-app-bar slot lambda that draws a two-page stories progress indicator, tinted with
 * the theme's progress indicator colour.
 */
package app.nortetix.nextstage

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.LocaleTheme
import app.ui.widget.StoriesProgress
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.width

object NextStageComposables {
    /**
     * Runs in BoxScope so the caller's box places it, with pagePosition equal to pageCount and a
     * fixed 52 dp width.
     */
    val topAppBarContent: @Composable BoxScope.() -> Unit = {
        StoriesProgress(
            pageCount = 2,
            pagePosition = 2,
            modifier = Modifier.width(52.dp),
            activeColor = LocaleTheme.colorsLocal.current.progressIndicatorColor,
        )
    }
}
