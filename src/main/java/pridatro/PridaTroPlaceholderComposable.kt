/*
 * Exposes a single composable lambda, created with a fixed key and tracking off, whose body is a
 * ScreenContentLambda.
 */
package pridatro

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import app.compose.content2.ScreenContentLambda

object PridaTroPlaceholderComposable {

    val placeholderComposable: ComposableLambda = composableLambdaInstance(77780740, false, ScreenContentLambda(1))
}
