package textcontext

import android.view.textclassifier.TextClassification

/**
 * An item backed by a [RemoteAction] to be displayed in a context menu.
 *
 * @property textClassification The [TextClassification] that this [RemoteAction] belongs to.
 * @property index The index of this [RemoteAction] within the [TextClassification].
 */
internal class RemoteActionItem(
    key: Any,
    val textClassification: TextClassification,
    val index: Int
) : ContextMenuItem(key) {
    /**
     * The item keeps the classification and an index rather than the action itself. The printed
     * text includes the classification's own string form.
     */
    override fun toString(): String {
        return "TextContextMenuRemoteActionItem(key=$key, textClassification=$textClassification, " +
                "index=$index)"
    }
}
