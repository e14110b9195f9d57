/*
 * Returns a composable body that takes padding from outside and shows one DalbeFenCard for each
 * entry in a lazy column filling the screen.
 */
package app.dalbefen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import spacing.plusPadding
import app.theme.colorsLocal as LocalColors

/**
 * plusPadding combines the incoming padding with a 20dp horizontal and 24dp vertical inset.
 */
fun contentPaddingScreen(cards: List<DalbeFenCardProps>) =
    @Composable { contentPadding: PaddingValues ->
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .background(LocalColors.current.screenBackground),
            contentPadding = plusPadding(contentPadding, PaddingValues(horizontal = 20.dp, vertical = 24.dp))
        ) {
            // No key is given, so items are identified by position, and an empty list shows just
            // the background.
            items(cards) { card ->
                DalbeFenCard(card.notice, card.clicked, Modifier)
            }
        }
    }
