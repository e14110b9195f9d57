/*
 * Holds a composable lambda that renders the side-effects screen with status "idle" and counter 0.
 */
package app.lambdas

import androidx.compose.runtime.Composable

object CodelabSideEffectsPreviews {

    val contentLambda = @Composable {
        CodelabSideEffectsScreen(
            viewState = CodelabSideEffectsViewState(
                requestStatus = "idle",
                counter = 0,
            ),
        )
    }
}
