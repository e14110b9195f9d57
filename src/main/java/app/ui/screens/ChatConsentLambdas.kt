/*
 * Shared no-op composable used as the consent screen's empty top bar.
 */
package app.ui.screens

import androidx.compose.runtime.Composable

object ChatConsentLambdas {
  val emptyTopBar: @Composable () -> Unit = {}
}
