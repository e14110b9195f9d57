/*
 * Holds a single shared restartable lambda that wraps case 0 of DispatchingFunction3.
 */
package zennelio

import lambdas.RestartableLambda

object ComposableHolder {
    @JvmField
    val lambda = RestartableLambda(
        -209860729,
        false,
        DispatchingFunction3(0)
    )
}
