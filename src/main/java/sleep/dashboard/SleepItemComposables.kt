/*
 * Provides a shared lazy-list item lambda whose spacer matches the height of the bottom navigation
 * bar.
 */
package sleep.dashboard

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The lambda is built once, but the inset is read on each composition, so the spacer's height
 * follows changes to the navigation bar.
 */
internal object SleepItemComposables {

    // Trailing list item that reserves room for the system inset
    val itemContent: @Composable LazyItemScope.() -> Unit = {
        Spacer(
            modifier = Modifier
                .height(WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()),
        )
    }
}
