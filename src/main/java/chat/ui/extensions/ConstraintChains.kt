/*
 * Helpers that wire ConstraintSet links between views by id, either to the parent or as a chain of
 * neighbours, and a wrapper that builds a set for a layout, runs caller actions on it and then
 * calls b with the layout.
 */
package chat.ui.extensions

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.BOTTOM
import androidx.constraintlayout.widget.ConstraintSet.LEFT
import androidx.constraintlayout.widget.ConstraintSet.PARENT_ID
import androidx.constraintlayout.widget.ConstraintSet.RIGHT
import androidx.constraintlayout.widget.ConstraintSet.TOP

/**
 * Despite the name, side picks both edges: id 0 is ConstraintSet.PARENT_ID, so passing BOTTOM pins
 * the view's bottom to the parent's bottom.
 */
@JvmSynthetic
internal fun ConstraintSet.connectToTop(view: View, side: Int) {
    val id: Int = view.id

    connect(id, side, 0, side)
}

/**
 * For views A, B, C this links A to the parent's left, B and A to each other both ways, C and B
 * likewise, and C to the parent's right; fewer than two views throw.
 */
@JvmSynthetic
internal fun ConstraintSet.createHorizontalChain(vararg views: View) {
    val ids = views.map(View::getId).toIntArray()

    if (ids.size >= 2) {
        k(ids[0]).e.W = 0

        connect(ids[0], LEFT, PARENT_ID, LEFT, ConstraintSet.UNSET)

        // Links go both ways between each neighbouring pair, which is what joins the views into
        // one chain.
        for (index in 1..ids.lastIndex) {
            connect(ids[index], LEFT, ids[index - 1], RIGHT, ConstraintSet.UNSET)
            connect(ids[index - 1], RIGHT, ids[index], LEFT, ConstraintSet.UNSET)
        }

        connect(ids.last(), RIGHT, PARENT_ID, RIGHT, ConstraintSet.UNSET)
    } else {
        throw IllegalArgumentException("must have 2 or more widgets in a chain")
    }
}

/**
 * Same layout as the horizontal chain, but along top and bottom with a zero margin.
 */
@JvmSynthetic
internal fun ConstraintSet.createVerticalChain(vararg views: View) {
    val ids = views.map(View::getId).toIntArray()

    if (ids.size >= 2) {
        k(ids[0]).e.X = 0

        connect(ids[0], TOP, PARENT_ID, TOP, 0)

        for (index in 1..ids.lastIndex) {
            connect(ids[index], TOP, ids[index - 1], BOTTOM, 0)
            connect(ids[index - 1], BOTTOM, ids[index], TOP, 0)
        }

        connect(ids.last(), BOTTOM, PARENT_ID, BOTTOM, 0)
    } else {
        throw IllegalArgumentException("must have 2 or more widgets in a chain")
    }
}

/**
 * The actions run after f and before b, so they see the set that f prepared.
 */
@JvmSynthetic
internal fun ConstraintLayout.constrain(actions: ConstraintSet.() -> Unit) {
    val constraintSet = ConstraintSet()
        .apply {
            f(this@constrain)
        }

    actions(constraintSet)

    constraintSet.b(this)
}
