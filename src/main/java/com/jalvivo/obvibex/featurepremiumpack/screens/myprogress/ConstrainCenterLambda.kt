/*
 * Constraints that pin an element to the parent's top and center it horizontally between the
 * parent's start and end.
 */
package com.jalvivo.obvibex.featurepremiumpack.screens.myprogress

import androidx.constraintlayout.compose.ConstrainScope

internal val ConstrainCenterLambda: ConstrainScope.() -> Unit = {
    top.linkTo(parent.top)
    start.linkTo(parent.start)
    end.linkTo(parent.end)
}
