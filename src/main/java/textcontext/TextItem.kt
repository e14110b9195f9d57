/*
 * Labelled context-menu item with a drawable icon and a click callback given the menu scope.
 */
package textcontext

import androidx.annotation.DrawableRes

internal class TextItem(
    key: Any,
    val label: String,
    @DrawableRes val leadingIcon: Int,
    val onClick: (ContextMenuScope) -> Unit
) : ContextMenuItem(key) {
    /**
     * onClick is left out.
     */
    override fun toString(): String {
        return "TextContextMenuItem(key=$key, label=\"$label\", leadingIcon=$leadingIcon)"
    }
}
