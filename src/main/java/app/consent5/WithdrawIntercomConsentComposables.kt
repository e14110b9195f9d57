/*
 * Holds an empty composable, which the withdraw screen uses as its top bar.
 */
package app.consent5

import androidx.compose.runtime.Composable

object WithdrawIntercomConsentComposables {

    val contentLambda: @Composable () -> Unit = {}
}
