/*
 * Holds two composable lazy-list item lambdas; each creates a fresh spaced divider item and
 * invokes it with the receiving LazyItemScope.
 */
package app.trainings

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

object ItemComposables {
    val spacedPlaceholderLambda: @Composable LazyItemScope.() -> Unit = { SpacedPlaceholderItem()(this) }
    val spacedPlaceholderLambdaB: @Composable LazyItemScope.() -> Unit = { SpacedPlaceholderItemB()(this) }
}
