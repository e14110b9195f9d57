/*
 * Constraints that pin an element to the parent's start edge with its top 28 dp below the parent's
 * top.
 */
package com.jalvivo.obvibex.featurepremiumpack.screens.myprogress

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

internal val ConstrainTopEndLambda: ConstrainScope.() -> Unit = {
    start.linkTo(parent.start)
    top.linkTo(parent.top, 28.dp)
}
