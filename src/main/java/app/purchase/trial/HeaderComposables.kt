/*
 * Holds one BandEvent instance wrapped as a composable lambda under a fixed key.
 */
package app.purchase.trial

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

object HeaderComposables {
    val headerLambda = composableLambdaInstance(-1342741023, false, BandEvent())
}
