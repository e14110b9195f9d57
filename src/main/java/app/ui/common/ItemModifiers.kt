package app.ui.common

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

/**
 * Tags a list row by its position ("item_0", "item_1", ...) for UI tests.
 */
fun Modifier.itemTestTag(index: Int): Modifier = testTag("item_$index")

/**
 * Makes the element clickable with the theme's ripple as its indication.
 */
fun Modifier.withRipple(onClick: () -> Unit): Modifier = clickable(onClick = onClick)
