package app.miberio.dsl

import app.logging4.ConditionFilter
import app.logging4.ErrorPredicate
import app.logging4.InclusionConditions
import app.logging4.EffectHandler
import app.logging4.StoreLogger
import com.jalvivo.obvibex.miberio.dsl.CancelIfNotInStatePolicy
import kotlinx.coroutines.flow.Flow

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

    /**
     * Runs [block] with the state each time the state enters [condition]; the run is cancelled
     * when it leaves. Inside, [OnStateScope.collectWhileInState] follows a flow for that time.
     */
    fun onState(
        condition: (S) -> Boolean,
        name: String,
        block: suspend OnStateScope<S>.(state: S) -> Unit,
    ) {
        defineStateWithCases(condition, name) {
            val scope = OnStateScope(condition)
            // Keeps the scope's state current for the values collected while the block runs.
            addKeyedHandler({ it }, name, object : ConditionalEffectHandler<S, S> {
                override suspend fun handle(value: S?, state: S) {
                    scope.state = state
                }
            })
            addHandler(CancelIfNotInStatePolicy.CANCEL, object : StateHandler<S> {
                override suspend fun handle(state: S) {
                    scope.state = state
                    scope.block(state)
                }
            })
        }
    }

    /** What an [onState] block runs in: the latest state of the store while the block runs. */
    class OnStateScope<S : Any>(private val isInState: (S) -> Boolean) {
        @Volatile
        lateinit var state: S

        /** Hands each value of [flow] to [handler] with the latest state, while that state holds. */
        suspend fun <T> collectWhileInState(flow: Flow<T>, handler: app.miberio.dsl.EffectHandler<T, S>) {
            flow.collect { value ->
                val current = state
                if (isInState(current)) handler.handle(value, current)
            }
        }
    }
}
