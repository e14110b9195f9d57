/*
 * Supplies a lazy list item lambda that renders the Explainer composable, used as the history list
 * header.
 */
package app.sleephistory

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

object SleepHistoryComposables {
    val itemContent: @Composable (LazyItemScope.() -> Unit) = {
        Explainer()
    }
}
