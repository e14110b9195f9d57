/*
 * Adds one SessionRestoreRetryEffect to the given state block through the static addUnordered call
 * and returns Unit; any other value fails the cast.
 */
package app.effects2

import app.miberio.dsl.InStateBuilderBlock

class InStateConditionFunction(val store: AppDependencies) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        val scope = value as InStateBuilderBlock<*, *, *>
        InStateBuilderBlock.addUnordered(scope, AppDependencies.SessionRestoreRetryEffect(store))
        return Unit
    }
}
