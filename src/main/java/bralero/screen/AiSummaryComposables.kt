/*
 * Exposes two composable lambdas as static fields. Each is created once, when the object loads,
 * from a fixed integer key and its own content block.
 */
package bralero.screen

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

object AiSummaryComposables {
    @JvmField
    val placeholderComposable: ComposableLambda =
        composableLambdaInstance(-1745951967, false, PlaceholderComposableContent())

    @JvmField
    val summaryComposable: ComposableLambda =
        composableLambdaInstance(-1322760502, false, SummaryComposableContent())
}
