/*
 * Separates sections of a lazy list with a 1 dp divider in the theme's valueB2 colour. The divider
 * is inset 20 dp on both sides and has 20 dp of space above and below, for 41 dp of height in all.
 */
package app.trainings

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.LocaleTheme
import divider.DividerWithPaddings

@Composable
internal fun LazyItemScope.TrainingsSpacerItem() {
    Spacer(modifier = Modifier.height(20.dp))
    DividerWithPaddings(
        color = LocaleTheme.colorsLocal.current.valueB2,
        startPadding = 20.dp,
        endPadding = 20.dp,
        thickness = 1.dp
    )
    Spacer(modifier = Modifier.height(20.dp))
}
