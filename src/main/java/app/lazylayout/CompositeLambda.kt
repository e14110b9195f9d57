package app.lazylayout

import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction
import database2.Cursor2
import database2.Optional
import java.io.Serializable
import kotlin.jvm.internal.Ref

/**
 * Behaviour depends on kind. Kind 0 expects a Ref holding the list and a traversable node. Any
 * other kind expects an ArrayList<String> and a Cursor2.
 */
class CompositeLambda(
    val kind: Int,
    val payload: Serializable,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        // Collects the prefetch state of each traversed node and skips its subtree.
        0 -> {
            val list = payload as Ref.ObjectRef<MutableList<PageState>?>
            val node = p1 as TraversablePrefetchStateNode
            val state = node.prefetchState
            // The list is created only when the first node is visited, so it stays null if no node
            // is traversed.
            list.element = list.element?.apply { add(state) } ?: mutableListOf(state)
            TraverseDescendantsAction.SkipSubtreeAndContinueTraversal
        }

        // Reads the first column of every row into the list, using "" for NULL.
        else -> {
            val list = payload as ArrayList<String>
            val cursor = p1 as Cursor2
            while (cursor.next().value == true) list.add(cursor.getString(0) ?: "")
            Optional.Present(Unit)
        }
    }
}
