/*
 * Returns constraints that center an element horizontally and set its bottom 190 dp above the
 * anchor's bottom edge.
 */
package com.jalvivo.obvibex.featurepremiumpack.screens.myprogress

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal fun ConstrainEndLambda(anchor: ConstrainedLayoutReference): ConstrainScope.() -> Unit = {
    bottom.linkTo(anchor.bottom, 190.dp)
    start.linkTo(parent.start)
    end.linkTo(parent.end)
}
