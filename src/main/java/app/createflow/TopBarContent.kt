/*
 * Draws the top bar as a StoriesProgress built from the view state's totalPages and progress. The
 * theme's active color marks completed pages and its inactive color marks the remaining ones.
 */
package app.createflow

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import app.render.composeBody
import app.theme.LocaleTheme
import app.ui.widget.StoriesProgress

internal class TopBarContent(
    private val viewState: CalisthenicsFemaleStoriesViewState,
) : Function3<RowScope, Composer, Int, Unit> {

    override fun invoke(rowScope: RowScope, composer: Composer, changed: Int) {
        composer.composeBody {
        StoriesProgress(
            totalPages = viewState.totalPages,
            currentPage = viewState.progress,
            pageCompleteColor = LocaleTheme.colorsLocal.current.progressActive,
            pageRemainingColor = LocaleTheme.colorsLocal.current.progressInactive
        )
        }
    }
}
