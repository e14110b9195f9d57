/*
 * Draws a divider in the theme's divider color on the theme background, padded 20 dp at the sides,
 * 9 dp above and 12 dp below.
 */
package fasting.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import divider.Divider
import app.theme.LocaleTheme

@Composable
public fun LazyItemScope.SubtitleItem() {
    val lightColor = LocaleTheme.colorsLocal.current.background

    // The background precedes the padding, so the padded area around the divider is filled with
    // the background color.
    Divider(
        color = LocaleTheme.colorsLocal.current.divider,
        modifier = Modifier
            .background(lightColor)
            .padding(start = 20.dp, top = 9.dp, end = 20.dp, bottom = 12.dp),
    )
}
