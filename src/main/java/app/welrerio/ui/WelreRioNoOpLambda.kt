/*
 * A suspend callback that does nothing when invoked.
 */
package app.welrerio.ui

class WelreRioNoOpLambda : suspend () -> Unit {
    override suspend fun invoke() {}
}
