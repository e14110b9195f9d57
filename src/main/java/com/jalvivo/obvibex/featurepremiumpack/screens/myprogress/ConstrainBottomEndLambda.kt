/*
 * Returns constraints that pin an element to the parent's start edge and place its top 4 dp below
 * the anchor's bottom.
 */
package com.jalvivo.obvibex.featurepremiumpack.screens.myprogress

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal fun ConstrainBottomEndLambda(anchor: ConstrainedLayoutReference): ConstrainScope.() -> Unit = {
    start.linkTo(parent.start)
    top.linkTo(anchor.bottom, 4.dp)
}
