/*
 * Renders a centered title and description beneath two decorative skeleton rows that mimic a
 * content preview. All colors and text styles come from ThemeAccessors, so the block follows the
 * active theme. The caller's modifier is applied only to the outer Column, which stacks the rows,
 * fixed spacers and the two texts from top to bottom.
 */
package app.fitness.chart

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.ThemeAccessors

@Composable
fun TitleDescriptionBlock(
    title: String,
    description: String,
    modifier: Modifier,
) {
    Column(
        modifier = modifier,
    ) {
        // Two stacked placeholder rows drawn above the texts
        Row(
            modifier = Modifier
                .padding(horizontal = 12.dp)
                .height(56.dp)
                .clip(RoundedCornerShape(12.dp))
                .background(ThemeAccessors.colors.cardBackground)
                .padding(horizontal = 20.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The three weights split the row's inner width in the ratio 3.7 : 4.6 : 1.6 out of
            // 9.9. With 198dp of inner width, the bars get 74dp and 32dp and the gap gets 92dp.
            Box(
                modifier = Modifier
                    .weight(3.7f)
                    .height(10.dp)
                    .background(ThemeAccessors.colors.placeholder, RoundedCornerShape(5.dp))
            )
            Spacer(
                modifier = Modifier.weight(4.6f)
            )
            Box(
                modifier = Modifier
                    .weight(1.6f)
                    .height(10.dp)
                    .background(ThemeAccessors.colors.placeholder, RoundedCornerShape(5.dp))
            )
        }
        Spacer(modifier = Modifier.height(8.dp))
        // This row is narrower (36dp margin on each side), shorter and drawn at 70% opacity, so it
        // reads as a fainter card below the first.
        Row(
            modifier = Modifier
                .padding(horizontal = 36.dp)
                .height(44.dp)
                .clip(RoundedCornerShape(12.dp))
                .background(ThemeAccessors.colors.cardBackground.copy(alpha = 0.7f))
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Here the weights sum to 9.7, which gives the left bar about 34% and the right bar
            // about 13% of the inner width.
            Box(
                modifier = Modifier
                    .weight(3.3f)
                    .height(10.dp)
                    .background(ThemeAccessors.colors.placeholder, RoundedCornerShape(5.dp))
            )
            Spacer(
                modifier = Modifier.weight(5.1f)
            )
            Box(
                modifier = Modifier
                    .weight(1.3f)
                    .height(10.dp)
                    .background(ThemeAccessors.colors.placeholder, RoundedCornerShape(5.dp))
            )
        }

        Spacer(modifier = Modifier.height(40.dp))
        // fillMaxWidth is needed for TextAlign.Center to take effect. The Column uses its default
        // start alignment, so a Text that only wraps its content would sit at the left edge.
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = title,
            style = ThemeAccessors.typography.titleLarge,
            color = ThemeAccessors.colors.textPrimary,
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = description,
            style = ThemeAccessors.typography.bodyLarge,
            color = ThemeAccessors.colors.textSecondary,
            textAlign = TextAlign.Center
        )
    }
}
