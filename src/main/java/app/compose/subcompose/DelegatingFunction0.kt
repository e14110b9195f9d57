package app.compose.subcompose

import kotlin.jvm.internal.Lambda

/**
 * A [Function0] that returns whatever [delegated] returns.
 */
class DelegatingFunction0(private val delegated: Function0<Any>) : Lambda<Any>(0), Function0<Any> {
    /**
     * Returns the delegate's result unchanged; any exception from it propagates.
     */
    override operator fun invoke(): Any {
        return delegated.invoke()
    }
}
