package app.renvibex

import androidx.compose.runtime.Composable

/**
 * Shared composable lambdas, so the sheet receives one stable instance.
 */
object RenviBexComposables {
    // Empty drag handle of the help bottom sheet
    val connectionScreenLambda: @Composable () -> Unit = {}
}
