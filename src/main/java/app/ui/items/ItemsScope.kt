package app.ui.items

import androidx.compose.runtime.Composable

/**
 * Collects a column's items and draws them in order (written from its caller, which clears
 * [items], refills them and draws them with a config on each composition).
 */
class ItemsScope {
    val items: MutableList<@Composable () -> Unit> = mutableListOf()

    @Composable
    fun Content(config: ItemsConfig) {
        items.forEach { it() }
    }
}

/** How an [ItemsScope] draws its items (its caller gives no setting). */
class ItemsConfig
