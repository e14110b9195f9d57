/*
 * Holds the header item's content as one shared lambda, so the list receives the same instance on
 * every recomposition.
 */
package app.ui.unusualweighins

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

object UnusualWeighInsComposables {
    val headerLambda: @Composable LazyItemScope.() -> Unit = {
        UnusualWeighInsHeader()
    }
}
