/*
 * Fixed item content for the no-current-day case: an unavailable notice and a spacer item.
 */
package dalnolor.debug

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.caltatix.CaltaTixSpacerItem

internal object DebugPanelPlaceholders {

    val headerContent: @Composable (LazyItemScope) -> Unit = { DalnoLorUnavailable() }
    /**
     * The cast is checked only against the erased function type. It fails when this object is
     * first initialized if the spacer is not a one-argument function.
     */
    @Suppress("UNCHECKED_CAST")
    val footerContent = CaltaTixSpacerItem(1) as @Composable (LazyItemScope) -> Unit
}
