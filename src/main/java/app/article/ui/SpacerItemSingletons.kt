/*
 * Holds one shared lambda that draws a 24dp vertical spacer as lazy list item content. Every
 * caller reuses this same lambda instance.
 */
package app.article.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object SpacerItemSingletons {
    val spacerItem: @Composable LazyItemScope.() -> Unit = {
        Spacer(
            modifier = Modifier.height(24.dp)
        )
    }
}
