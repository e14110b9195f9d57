/*
 * Provides a shared lazy-list item that shows a loading indicator with 16dp padding.
 */
package app.mealplan2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.lazy.LazyItemScope
import app.galnedex.LoadingIndicator
import androidx.compose.foundation.layout.padding

object SpacerItemHolder {
    /**
     * This is built once and reused, so each list that appends it gets the same content lambda.
     */
    val spacerItem: @Composable LazyItemScope.() -> Unit = {
        LoadingIndicator(Modifier.padding(16.dp))
    }
}
