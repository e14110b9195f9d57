/*
 * Holds one composable lambda that shows the unavailable-program message.
 */
package app.nortetix.ui

import androidx.compose.runtime.Composable

internal object NorteTixPreviewLambdas {
  private val lambda: @Composable () -> Unit = {
    unavailableMessage()
  }

  fun getLambda(): @Composable () -> Unit = lambda
}
