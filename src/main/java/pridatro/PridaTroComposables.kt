/*
 * Holds three composable lambda instances for the header, content and footer, each created with a
 * fixed key, tracking off, and its own lambda object as body.
 */
package pridatro

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

object PridaTroComposables {

    val headerComposable: ComposableLambda = composableLambdaInstance(-1157598961, false, PridaTroHeaderLambda())

    val contentComposable: ComposableLambda = composableLambdaInstance(285221958, false, PridaTroContentLambda())

    val footerComposable: ComposableLambda = composableLambdaInstance(1079876971, false, PridaTroFooterLambda())
}
