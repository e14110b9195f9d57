/*
 * Holds two shared composable lambdas, one drawing the empty dish placeholder and one drawing the
 * how-to-make title.
 */
package app.sleep.ui2

import androidx.compose.runtime.internal.composableLambdaInstance

object SharedComposables {
    val emptyItemLambda = composableLambdaInstance(-1132557300, false, EmptyItemContent())
    val howToMakeTitleLambda = composableLambdaInstance(1203195788, false, HowToMakeTitleItem())
}
