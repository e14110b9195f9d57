/*
 * Holds one cached composable lambda that renders StressPlaceholderContent, so the same instance
 * is reused wherever it is referenced.
 */
package stress2

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposableSingletons {
    @JvmField
    val cachedLambda: ComposableLambda = composableLambdaInstance(
        245079258,
        false,
        StressPlaceholderContent()
    )
}
