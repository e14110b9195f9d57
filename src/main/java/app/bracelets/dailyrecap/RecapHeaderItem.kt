/*
 * Lazy-list item that draws a divider line in the theme's divider color with 20 dp of top padding
 * only; it takes no recap state, so a single instance can serve any list.
 */
package app.bracelets.dailyrecap

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.colorsLocal
import divider.DividerLine

internal class RecapHeaderItem : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(p1: LazyItemScope, p2: Composer, p3: Int) {
        val modifier = Modifier.padding(top = 20.dp)
        DividerLine(
            color = colorsLocal.current.dividerColor,
            modifier = modifier,
        )
    }
}
