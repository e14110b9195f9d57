/*
 * Re-exports the HRV info body lambda as a static field for Java callers.
 */
package app.hrv.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

object HrvInfoComposables {
    @JvmField
    val hrvInfoLambda: @Composable (PaddingValues) -> Unit = ComposeContentLambda.hrvInfoContent
}
