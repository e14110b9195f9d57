/*
 * A suspend no-op whose invoke returns Unit immediately.
 */
package app.purchase.trial

class BackClickedUiTestsContinuation :
    suspend () -> Unit {
    override suspend fun invoke() = Unit
}
