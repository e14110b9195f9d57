// Stand-in for the compose collapsing-toolbar library (me.onebone:toolbar-compose), which the
// registry does not serve. Only the members the project's callers use. The toolbar is fixed
// (it does not collapse): it is laid out above the body and stays expanded (progress 1).
package me.onebone.toolbar

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

enum class ScrollStrategy { EnterAlways, EnterAlwaysCollapsed, ExitUntilCollapsed }

/** The toolbar's state; progress is 1 when expanded, 0 when collapsed. */
class CollapsingToolbarState(progress: Float = 1f) {
    var progress: Float by mutableFloatStateOf(progress)
}

class CollapsingToolbarScaffoldState(val toolbarState: CollapsingToolbarState)

@Composable
fun rememberCollapsingToolbarScaffoldState(
    toolbarState: CollapsingToolbarState = remember { CollapsingToolbarState() },
): CollapsingToolbarScaffoldState = remember(toolbarState) { CollapsingToolbarScaffoldState(toolbarState) }

/** Places the toolbar's children; with a fixed toolbar they sit at their expanded places. */
class CollapsingToolbarScope(private val boxScope: BoxScope) {
    fun Modifier.road(whenCollapsed: Alignment, whenExpanded: Alignment): Modifier =
        with(boxScope) { this@road.align(whenExpanded) }

    fun Modifier.pin(): Modifier = this
}

@Composable
fun CollapsingToolbarScaffold(
    modifier: Modifier,
    state: CollapsingToolbarScaffoldState,
    scrollStrategy: ScrollStrategy,
    toolbarModifier: Modifier = Modifier,
    toolbar: @Composable CollapsingToolbarScope.() -> Unit,
    body: @Composable () -> Unit,
) {
    Column(modifier = modifier) {
        Box(modifier = toolbarModifier.fillMaxWidth()) {
            CollapsingToolbarScope(this).toolbar()
        }
        Box(modifier = Modifier.weight(1f)) {
            body()
        }
    }
}
