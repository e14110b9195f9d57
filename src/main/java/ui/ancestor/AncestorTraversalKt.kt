/*
 * Searches upward from the receiver for the nearest Modifier.Node that carries the 0x80000 bit and
 * implements AncestorHandler, then suspends in that handler's onAncestor. The search walks the
 * node chain of each layout node, moving from parent to parent. Delegating nodes are opened up so
 * that matching delegates are checked too. The handler gets the coordinator from k_2.e(this), plus
 * a FallbackBounds built from that coordinator and the optional block. If no handler matches, the
 * function returns without calling anything.
 */
package ui.ancestor

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.k_2
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.requireLayoutNode
import util.a_2
import androidx.compose.ui.geometry.Rect
import androidx.compose.runtime.collection.MutableVector

suspend fun DelegatableNode.visitAncestors(
    block: (() -> Rect?)?,
) {
    if (!b().n) return
    if (!b().n) {
        a_2.c("visitAncestors called on an unattached node")
    }

    // Find the nearest ancestor node of kind 0x80000 that is a handler,
    // looking through delegating nodes as well
    var current: Modifier.Node? = b().e
    var layoutNode: LayoutNode? = requireLayoutNode()
    var handler: AncestorHandler? = null
    // The label lets a match deep inside the nested loops end the whole search at once.
    search@ while (layoutNode != null) {
        // A layout node whose K.f.d lacks the 0x80000 bit is skipped without scanning its node
        // chain.
        if ((layoutNode.K.f.d and 0x80000) != 0) {
            while (current != null) {
                if ((current.c and 0x80000) != 0) {
                    var candidate: Modifier.Node? = current
                    // The stack is allocated lazily, only when one delegating node has two or more
                    // matching delegates.
                    var stack: MutableVector<Modifier.Node>? = null
                    while (candidate != null) {
                        if (candidate is AncestorHandler) {
                            handler = candidate
                            break@search
                        }
                        if ((candidate.c and 0x80000) != 0 && candidate is DelegatingNode) {
                            var delegate: Modifier.Node? = candidate.q
                            var count = 0
                            // Example: for delegates A(match), B(no), C(match), A first becomes
                            // candidate, B is ignored, then C moves both A and C onto the stack,
                            // count ends at 2, and the next candidate comes from k_2.b(stack).
                            while (delegate != null) {
                                if ((delegate.c and 0x80000) != 0) {
                                    count++
                                    if (count == 1) {
                                        candidate = delegate
                                    } else {
                                        if (stack == null) {
                                            stack = MutableVector<Modifier.Node>(16)
                                        }
                                        // The first match held in candidate is pushed onto the
                                        // stack so it is not dropped once a second match appears.
                                        if (candidate != null) {
                                            stack.d(candidate)
                                            candidate = null
                                        }
                                        stack.d(delegate)
                                    }
                                }
                                delegate = delegate.f_4
                            }
                            // A single matching delegate is visited directly
                            if (count == 1) continue
                        }
                        // A non-handler without exactly one matching delegate takes its next
                        // candidate from k_2.b(stack), and this inner loop stops when that gives
                        // null.
                        candidate = k_2.b(stack)
                    }
                }
                current = current.e
            }
        }
        // The scan restarts at the next layout node's K.e, and the search ends when K() returns
        // null.
        layoutNode = layoutNode.K()
        current = layoutNode?.K?.e
    }

    // if no handler is found, we need to early exit
    val found = handler ?: return

    val coordinates = k_2.e(this)
    // This is the only suspending call, and it runs at most once, for the first handler found.
    found.onAncestor(
        coordinates = coordinates,
        bounds = FallbackBounds(fallback = block, coordinator = coordinates),
    )
}
