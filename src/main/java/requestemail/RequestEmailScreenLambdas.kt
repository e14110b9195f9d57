/*
 * Holds one shared composable lambda, built from EmailFieldContent under a fixed key with tracked
 * set to false, created when the object is initialized.
 */
package requestemail

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

object RequestEmailScreenLambdas {

    @JvmField
    val emailFieldContent: ComposableLambda = composableLambdaInstance(
        key = 1974040317,
        tracked = false,
        block = EmailFieldContent()
    )

}
