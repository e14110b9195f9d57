/*
 * Wraps DistanceTitleContent in one ComposableLambda under a fixed key, so every caller shares the
 * same instance.
 */
package app.workout.distance

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

object WelneNixComposables {
    val CloseButtonLambda: ComposableLambda =
        composableLambdaInstance(1681908512, false, DistanceTitleContent)

}
