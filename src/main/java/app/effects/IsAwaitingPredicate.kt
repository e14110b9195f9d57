/*
 * True exactly when pridaTroState is PridaTroState.Resolved; any other value of it yields false.
 */
package app.effects

import app.chat.factory.GlobalState
import app.di.factory4.PridaTroState

internal class IsAwaitingPredicate : (GlobalState) -> Boolean {
    override fun invoke(globalState: GlobalState): Boolean {
        return globalState.pridaTroState is PridaTroState.Resolved
    }
}
