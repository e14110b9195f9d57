/*
 * Holds one shared composable lambda that draws the loading skeleton, built from SkeletonContent
 * kind 0.
 */
package app.sleep.ui2

import androidx.compose.runtime.internal.composableLambdaInstance

object LoadingComposables {
    val skeletonLambda = composableLambdaInstance(-548262255, false, SkeletonContent(0))
}
