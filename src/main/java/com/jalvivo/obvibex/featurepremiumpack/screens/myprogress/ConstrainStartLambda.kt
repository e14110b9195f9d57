/*
 * Returns constraints that center an element horizontally and put its top directly on the anchor's
 * bottom edge.
 */
package com.jalvivo.obvibex.featurepremiumpack.screens.myprogress

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal fun ConstrainStartLambda(anchor: ConstrainedLayoutReference): ConstrainScope.() -> Unit = {
    top.linkTo(anchor.bottom)
    start.linkTo(parent.start)
    end.linkTo(parent.end)
}
