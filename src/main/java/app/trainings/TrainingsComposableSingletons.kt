/*
 * Holds one shared, non-tracked composable lambda instance that wraps IconContent.
 */
package app.trainings

import androidx.compose.runtime.internal.composableLambdaInstance

internal object TrainingsComposableSingletons {
    val lambda = composableLambdaInstance(522361140, false, IconContent())
}
