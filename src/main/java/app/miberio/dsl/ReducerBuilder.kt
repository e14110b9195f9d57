package app.miberio.dsl

import app.logging4.ConditionFilter
import app.logging4.ErrorPredicate
import app.logging4.InclusionConditions
import app.logging4.SideEffectListener
import app.logging4.StoreLogger
import dalnolor.cyclesettings.ValueMapper

class ReducerBuilder<S, A>(
    val conditionalSideEffectConstraints: InclusionConditions<S>,
    val scope: StoreLogger?,
    val errorClassifier: ErrorPredicate,
    val effect: SideEffectListener<S, A>?,
) {
    val handlers = ArrayList<InStateBuilderBlock<S, S, A>>()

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
        defineState(isInState, name, ConditionFilter(ValueMapper(1)), block)
    }
}
