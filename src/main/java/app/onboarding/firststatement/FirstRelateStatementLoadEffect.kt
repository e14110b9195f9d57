/*
 * On invoke, fires the viewed action of the Loaded relate state captured at construction.
 */
package app.onboarding.firststatement

import app.cbt.ui.RelateState
import kotlinx.coroutines.CoroutineScope

class FirstRelateStatementLoadEffect(
    private val loaded: RelateState.Loaded
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        loaded.viewed.action()
    }
}
