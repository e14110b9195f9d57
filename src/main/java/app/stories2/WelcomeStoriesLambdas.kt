/*
 * Holds one shared composable lambda that wraps ContentLambda, which emits no UI and only skips.
 */
package app.stories2

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

internal object WelcomeStoriesLambdas {

    @JvmField
    val backgroundLambda: ComposableLambda =
        composableLambdaInstance(-444089286, false, ContentLambda())
}
