/*
 * Shows a small round dot above a line of text, both in the same color, in a start-aligned column
 * with 8 dp between them.
 */
package app.challenges.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.background
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.theme.LocaleTheme

@Composable
fun showLabeledText(
    text: String,
    color: Color,
    modifier: Modifier? = Modifier,
) {
    // A caller may pass null here, and the empty Modifier then stands in for it.
    Column(
        modifier = modifier ?: Modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // The 7 dp top padding comes before size, so it sits outside the 4 dp box and moves the
        // dot down. Clip comes before background, so only the circle is filled.
        Box(
            modifier = Modifier
                .padding(top = 7.dp)
                .size(4.dp)
                .clip(CircleShape)
                .background(color)
        )
        // The text takes the same color as the dot and uses the theme's bodyMedium style.
        Text(
            text = text,
            color = color,
            style = LocaleTheme.typography.bodyMedium,
        )
    }
}
