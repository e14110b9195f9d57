/*
 * Function-typed predicate that accepts every GlobalState by returning true.
 */
package app.simulator

import app.chat.factory.GlobalState

class AlwaysTruePredicate : (GlobalState) -> Boolean {
    override fun invoke(state: GlobalState) = true
}
