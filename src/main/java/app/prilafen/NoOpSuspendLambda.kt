/*
 * Suspend lambda with no arguments whose call does nothing and returns at once.
 */
package app.prilafen

class NoOpSuspendLambda : suspend () -> Unit {

    override suspend fun invoke() {
    }
}
