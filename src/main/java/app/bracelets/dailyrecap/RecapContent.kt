/*
 * Draws the loaded recap body as a LazyColumn inside the scaffold's content area. The incoming
 * padding is applied before the theme background, and the list's bottom content padding equals the
 * navigation bar inset. The LazyListState is supplied from outside, so scroll position is held by
 * the caller rather than by this lambda.
 */
package app.bracelets.dailyrecap

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import app.theme.colorsLocal
import kotlinx.coroutines.CoroutineScope

internal class RecapContent(
    private val state: GardeLiaState.Loaded,
    private val scope: CoroutineScope,
    private val listState: LazyListState,
) : (PaddingValues, Composer, Int) -> Unit {
    override fun invoke(p1: PaddingValues, p2: Composer, p3: Int) {
        val modifier = Modifier.fillMaxSize(fraction = 1.0f).padding(p1).background(colorsLocal.current.backgroundColor, shape = RectangleShape).testTag("gardeLiaContent")
        // Keeps the last item clear of the navigation bar
        val contentPadding = PaddingValues(bottom = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding())
        val sectionHandler = remember(scope, state) { RecapSectionClickHandler2(scope, state) }
        // Keyed on state and the handler, so a new Loaded state or a new scope rebuilds both the
        // section handler and the list's item content.
        val listContent = remember(state, sectionHandler) { GardeLiaLazyListBuilder(0, state, sectionHandler) }
        LazyColumn(
            modifier = modifier,
            state = listState,
            contentPadding = contentPadding,
            content = listContent,
        )
    }
}
