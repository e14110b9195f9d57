package androidx.compose.ui.focus

import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.Modifier
import androidx.compose.ui.modifier.ModifierLocalModifierNode
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.node.ObserverModifierNode
import androidx.compose.ui.node.requireLayoutNode
import androidx.compose.ui.node.requireOwner
import androidx.compose.ui.node.observeReads

/**
 * The rules below are kept by the code, not by the names.
 */
class FocusTargetModifierNode :
    Modifier.Node(),
    ObserverModifierNode,
    ModifierLocalModifierNode {

    @set:JvmName("M")
    var l: FocusStateImpl = FocusStateImpl.Inactive

    override fun I() {
        when (l) {
            // A focused or captured node that is detached clears focus through the owner instead
            // of only resetting its own state.
            FocusStateImpl.Active, FocusStateImpl.Captured -> this.requireOwner().focusOwner.l(true)
            FocusStateImpl.ActiveParent -> {
                L()
                // ActiveParent is set to Inactive only after L() has handed over the ancestor
                // event nodes. Other states keep their value here.
                l = FocusStateImpl.Inactive
            }
            FocusStateImpl.Inactive -> L()
            else -> Unit
        }
    }

    /**
     * Collects the focus properties of the ancestor nodes, stopping at the closest enclosing
     * focus target.
     */
    fun J(): FocusPropertiesImpl {
        val properties = FocusPropertiesImpl()
        check(a.k)
        var d: Modifier.Node? = a.d
        var layoutNode: LayoutNode? = requireLayoutNode()
        while (layoutNode != null) {
            // The layout node's aggregate mask is checked first, so a chain with no 0xc00 node is
            // skipped without walking it.
            if ((layoutNode.K.e.c and 0xc00) != 0) {
                while (d != null) {
                    val b = d.b
                    if ((b and 0xc00) != 0) {
                        // The first node with the 0x400 bit ends the walk, so properties beyond it
                        // are never collected.
                        if ((b and 0x400) != 0) {
                            return properties
                        }
                        // Any other node matching 0xc00 must be a FocusPropertiesModifierNode, or check throws
                        // IllegalStateException.
                        check(d is FocusPropertiesModifierNode)
                        d.applyFocusProperties(properties)
                    }
                    d = d.d
                }
            }
            // Moves to the parent's chain head. A null parent ends the walk and returns what was
            // collected so far.
            layoutNode = layoutNode.y()
            d = layoutNode?.K?.d
        }
        return properties
    }

    /**
     * While this node is focused, re-collects the focus properties under read observation and
     * clears focus when they no longer allow it.
     */
    fun K() {
        val isFocused = when (l) {
            FocusStateImpl.Active, FocusStateImpl.Captured -> true
            else -> false
        }

        if (isFocused) {
            lateinit var focusProperties: FocusProperties
            // J runs inside observeReads so its reads are observed for this node.
            this.observeReads() {
                focusProperties = J()
            }

            // Focus is cleared only when the collected properties no longer allow it. An unfocused
            // node is never touched.
            if (!focusProperties.b()) {
                this.requireOwner().focusOwner.l(true)
            }
        }
    }

    /**
     * Hands every ancestor focus event node that is not itself a focus target to the focus owner.
     */
    fun L() {
        check(a.k)
        var d: Modifier.Node? = a.d
        var layoutNode: LayoutNode? = requireLayoutNode()
        while (layoutNode != null) {
            if ((layoutNode.K.e.c and 0x1400) != 0) {
                while (d != null) {
                    val b = d.b
                    // Unlike J, this walk skips 0x400 nodes instead of stopping at them, and it
                    // goes all the way to the root.
                    if ((b and 0x1400) != 0 && (b and 0x400) == 0) {
                        check(d is FocusEventModifierNode)
                        this.requireOwner().focusOwner.a(d)
                    }
                    d = d.d
                }
            }
            layoutNode = layoutNode.y()
            d = layoutNode?.K?.d
        }
    }

    override fun onObservedReadsChanged() {
        val previousState = l
        K()
        // refreshFocusEventNodes runs only if K changed the state.
        if (previousState != l) {
            this.refreshFocusEventNodes()
        }
    }

    object FocusTargetModifierElement : ModifierNodeElement<FocusTargetModifierNode>() {
        override fun create(): FocusTargetModifierNode {
            return FocusTargetModifierNode()
        }

        override fun update(node: FocusTargetModifierNode): FocusTargetModifierNode = node

        override fun hashCode(): Int = 1739042953

        /**
         * A singleton with identity equality and a fixed hash, so reapplying the modifier reuses
         * the existing node unchanged.
         */
        override fun equals(other: Any?) = other === FocusTargetModifierElement
    }
}
