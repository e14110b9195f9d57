/*
 * Shows a headline-style title in the theme's valueLowerW2 color, inset 20 dp at start and end and
 * 16 dp at top, with no bottom inset.
 */
package app.challenges.components

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.LocaleTheme

@Composable
fun showTitle(
    modifier: Modifier = Modifier,
    text: String,
) {
    // The padding is added after the caller's modifier, so it falls inside any size or background
    // the caller sets.
    Text(
        text = text,
        modifier = modifier
            .padding(
                start = 20.dp,
                top = 16.dp,
                end = 20.dp,
            ),
        color = LocaleTheme.colors.valueLowerW2,
        style = LocaleTheme.typography.headlineLarge,
    )
}
