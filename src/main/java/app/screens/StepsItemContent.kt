/*
 * Lazy-list item that just shows the steps history explainer.
 */
package app.screens

import androidx.compose.runtime.Composable
import androidx.compose.foundation.lazy.LazyItemScope

@Composable
fun LazyItemScope.StepsItemContent() {
    StepsHistoryExplainer()
}
