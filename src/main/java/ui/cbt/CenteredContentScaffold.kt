/*
 * Draws a card in AppTheme with DefaultStyle whose column puts an optional content slot above the
 * required centerContent slot, taking shape, spacing, elevation and color from theme locals.
 */
package ui.cbt

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.semantics
import styles.DefaultStyle
import theme.AppTheme
import app.theme.colorsLocal as LocalColors
import tokens.LocalDimens
import tokens.LocalShapes

@Composable
fun CenteredContent(
    modifier: Modifier = Modifier,
    shape: Shape = LocalShapes.current.card,
    padding: PaddingValues = PaddingValues(vertical = LocalDimens.current.cardPadding),
    content: @Composable () -> Unit = ComposableConstants.emptyContent,
    centerContent: @Composable () -> Unit
) {
    AppTheme(DefaultStyle()) {
        Card(
            modifier = modifier.semantics { },
            shape = shape,
            elevation = CardDefaults.cardElevation(defaultElevation = LocalDimens.current.cardElevation),
            colors = CardDefaults.cardColors(containerColor = LocalColors.current.cardBackground),
        ) {
            // The padding applies inside the card, around both slots.
            Column(modifier = Modifier.padding(padding)) {
                content()
                centerContent()
            }
        }
    }
}
