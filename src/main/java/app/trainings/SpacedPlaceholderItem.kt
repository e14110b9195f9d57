/*
 * Draws a separator item for a lazy list: a 32 dp gap, then a 1 dp divider in the theme's current
 * divider colour with 20 dp start padding, then a 16 dp gap. ItemComposables invokes it through
 * spacedPlaceholderLambda.
 */
package app.trainings

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.LocaleTheme
import kotlin.jvm.functions.Function3
import androidx.compose.runtime.Composable
import divider.DividerWithPaddings

class SpacedPlaceholderItem : @Composable (LazyItemScope) -> Unit {
    @Composable override fun invoke(scope: LazyItemScope) {
        Spacer(modifier = Modifier.height(32.dp))
        DividerWithPaddings(color = LocaleTheme.colorsLocal.current.dividerColor, startPadding = 20.dp, thickness = 1.dp)
        Spacer(modifier = Modifier.height(16.dp))
    }
}
