/*
 * Renders the card imported as SpacerCard as a full-width lazy-list row, inset 20 dp at each side
 * with a 40 dp gap above it.
 */
package fasting.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.fasting.ui.howToGetReadyCard as SpacerCard

@Composable
public fun LazyItemScope.TopSpacerItem() {
    SpacerCard(Modifier
        .fillMaxWidth()
        .padding(start = 20.dp, end = 20.dp, top = 40.dp))
}
