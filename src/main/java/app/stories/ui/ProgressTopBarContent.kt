/*
 * Shows the stories page progress bar inside a top bar row, but only when the view state asks for
 * it. The state is fixed when the object is built, and each call reads three things from it: the
 * page index, the page count and the color scheme. The scheme picks a track color and an indicator
 * color from the theme colors. These values go to StoriesProgress.pageProgress at a fixed width of
 * 120 dp.
 */
package app.stories.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.jalvivo.obvibex.stories.viewstate.ProgressColorScheme

import kotlin.jvm.functions.Function3

import app.stories.state.StoriesViewState
import app.theme.LocaleTheme
import app.ui.widget.StoriesProgress

class ProgressTopBarContent(private val state: StoriesViewState) : Function3<RowScope, Composer, Int, Unit> {
    @Composable
    override fun invoke(rowScope: RowScope, composer: Composer, intValue: Int) {
        // When isShowProgress is false nothing is emitted, so the row stays empty.
        if (state.isShowProgress) {
            val progressModifier = Modifier.width(120.dp)
            val progress = state.progressIndex
            val steps = state.progressCount

            // Pink and Violet share the light track, and only Blue has its own track color.
            // Because each when here is an expression over the scheme, a new scheme value must be
            // added to both mappings or the code won't compile.
            val inactiveColor = when (state.progressColorScheme) {
                ProgressColorScheme.Pink, ProgressColorScheme.Violet -> LocaleTheme.colorsLocal.current.progressTrackLight
                ProgressColorScheme.Blue -> LocaleTheme.colorsLocal.current.progressTrackBlue
            }

            val activeColor = when (state.progressColorScheme) {
                ProgressColorScheme.Pink -> LocaleTheme.colorsLocal.current.progressIndicatorPink
                ProgressColorScheme.Violet -> LocaleTheme.colorsLocal.current.progressIndicatorViolet
                ProgressColorScheme.Blue -> LocaleTheme.colorsLocal.current.progressIndicatorBlue
            }

            StoriesProgress.pageProgress(
                progress = progress,
                steps = steps,
                modifier = progressModifier,
                inactiveColor = inactiveColor,
                activeColor = activeColor,
            )
        }
    }
}
