package app.ui.components3

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.LocaleTheme

/**
 * The bar's bottom divider: always shown for AlwaysVisible and VisibleAndAnimateBottomBorder, never
 * for NeverVisible, and for ScrollVisible only once its scroll state has left the top.
 */
@Composable
fun ConditionalDivider(model: VisibilityMode, modifier: Modifier) {
    val visible = when (model) {
        VisibilityMode.AlwaysVisible, VisibilityMode.VisibleAndAnimateBottomBorder -> true
        VisibilityMode.NeverVisible -> false
        is VisibilityMode.ScrollVisible -> model.state.canScrollBackward
    }
    if (visible) {
        HorizontalDivider(modifier.fillMaxWidth(), thickness = 1.dp, color = LocaleTheme.colorsLocal.current.divider)
    }
}
