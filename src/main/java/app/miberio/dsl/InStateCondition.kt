/*
 * Wraps isInState behind the owner's conditional constraints, which are fetched again on every
 * call. A state that fails a constraint goes on to isInState only if includeCases accepts it.
 */
package app.miberio.dsl

import app.logging4.ConditionFilter

class InStateCondition<S : Any>(
    private val owner: ReducerBuilder<S, *>,
    private val includeCases: ConditionFilter<S>,
    private val isInState: (S) -> Boolean,
) : (S) -> Boolean {
    override fun invoke(state: S): Boolean {
        val conditions = owner.conditionalSideEffectConstraints.conditions()
        for(condition in conditions) {
            if(!condition(state)) {
                // Once includeCases accepts the state, the remaining constraints are skipped.
                if(!includeCases.conditionToInclude(state)) return false
                else break
            }
        }
        return isInState(state)
    }
}
