/*
 * Keeps one composable lambda, created once with a fixed key and no tracking, so it can be reused
 * as a shared instance.
 */
package app.myprogress

import androidx.compose.foundation.text.selection.MergedComposableLambda
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

object MyProgressComposableSingletons {
    val lambda2: ComposableLambda = composableLambdaInstance(-1973049570, false, MergedComposableLambda(2))
}
