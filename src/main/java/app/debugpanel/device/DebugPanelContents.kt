/*
 * Holds the spacer content lambdas that DebugPanelItems places between panel sections.
 */
package app.debugpanel.device

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Debug panel items that capture no state.
 */
object DebugPanelContents {

    /**
     * Both gaps are 24.dp; as separate values, each can change without touching the other.
     */
    val deviceInfoSpacer: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(24.dp))
    }

    val additionalInfoSpacer: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(24.dp))
    }
}
