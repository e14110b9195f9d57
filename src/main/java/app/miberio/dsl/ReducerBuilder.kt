package app.miberio.dsl

import app.logging4.ConditionFilter
import app.logging4.ErrorPredicate
import app.logging4.InclusionConditions
import app.logging4.EffectHandler
import app.logging4.StoreLogger

class ReducerBuilder<S : Any, A : Any>(
    val conditionalSideEffectConstraints: InclusionConditions<S>,
    val scope: StoreLogger?,
    val errorClassifier: ErrorPredicate,
    val effect: EffectHandler<S, A>?,
) {
    val handlers = ArrayList<ActionSource<S, A>>()

    fun defineState(
        isInState: (S) -> Boolean,
        name: String,
        includeCases: ConditionFilter<S>,
        block: InStateBuilderBlock<S, S, A>.() -> Unit
    ) {
        // Conditions are fetched from this builder on every check, not captured here.
        val builder = InStateBuilderBlock<S, S, A>(
            InStateCondition(this, includeCases, isInState),
            scope,
            errorClassifier,
            name,
            effect
        )
        // The block runs before registration, so a throwing block adds nothing. Handlers keep
        // their definition order.
        builder.block()
        handlers.add(builder)
    }

    fun defineStateWithCases(
        isInState: (S) -> Boolean,
        name: String,
        block: InStateBuilderBlock<S, S, A>.() -> Unit
    ) {
        // Same as defineState, but with a fixed default filter.
        defineState(isInState, name, ConditionFilter<S> { false }, block)
    }

    /**
     * Side effects that run while the state is a [SubState]. The store's conditional side-effect
     * constraints do not apply to them.
     */
    inline fun <reified SubState : S> inState(noinline block: InStateBuilderBlock<SubState, S, A>.() -> Unit) {
        val builder = InStateBuilderBlock<SubState, S, A>(
            { it is SubState },
            scope,
            errorClassifier,
            SubState::class.java.name,
            effect
        )
        builder.block()
        handlers.add(builder)
    }
}
