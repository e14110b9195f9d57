/*
 * Holds one shared composable lambda whose body hands the view state to IxleZaScreen through
 * ViewStateContent.
 */
package scale.debug

import androidx.compose.runtime.internal.ComposableLambdaImpl

internal object IxleZaComposables {

    val debugContent: ComposableLambdaImpl = ComposableLambdaImpl(
        -220805482,
        false,
        ViewStateContent(),
    )
}
