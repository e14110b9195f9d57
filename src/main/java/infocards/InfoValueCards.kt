package infocards

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.stories2.WelcomeInfoValueCardProps
import app.stories2.showInfoValueCard

/**
 * The value cards, two to a row of equal width and height (as the welcome page pairs its two
 * cards), the rows 8 dp apart.
 */
@Composable
fun InfoValueCards(items: List<WelcomeInfoValueCardProps>, modifier: Modifier = Modifier) {
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(8.dp)) {
        items.chunked(2).forEach { rowItems ->
            Row(
                modifier = Modifier.fillMaxWidth().height(IntrinsicSize.Min),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                rowItems.forEach { card -> showInfoValueCard(card, Modifier.weight(1f)) }
                // A lone last card keeps half the width.
                if (rowItems.size == 1) Spacer(Modifier.weight(1f))
            }
        }
    }
}
