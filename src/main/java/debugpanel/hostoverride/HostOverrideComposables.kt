/*
 * Holds one shared composable lambda, built once at load around EmptySearchLambda(1), for every
 * caller.
 */
package debugpanel.hostoverride

import app.norralin.EmptySearchLambda
import androidx.compose.runtime.internal.ComposableLambdaImpl

object HostOverrideComposables {
    val hostOverrideContent: ComposableLambdaImpl = ComposableLambdaImpl(-682386393, false, EmptySearchLambda(1))
}
