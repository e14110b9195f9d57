/*
 * Exposes the steps history explainer as reusable lazy-list item content.
 */
package app.screens

import androidx.compose.runtime.Composable
import androidx.compose.foundation.lazy.LazyItemScope

val itemContent: @Composable LazyItemScope.() -> Unit = { StepsItemContent() }
