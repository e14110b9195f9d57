package app.miberio.dsl

import app.logging4.ErrorPredicate
import app.logging4.EffectHandler as StoreEffectHandler
import app.logging4.StoreLogger
import app.sideeffect.BaseSideEffectBuilder
import app.sideeffect.CollectInStateBuilder
import app.sideeffect.IdentitySideEffectBuilder
import app.sideeffect.OnActionInStateSideEffectBuilder
import app.sideeffect.OnEnterInStateSideEffectBuilder
import com.jalvivo.obvibex.miberio.dsl.CancelIfNotInStatePolicy
import com.jalvivo.obvibex.miberio.dsl.ExecutionPolicy
import kotlinx.coroutines.flow.Flow

class InStateBuilderBlock<InputState: S, S : Any, A : Any>(
    val isInState: (S) -> Boolean,
    val scope: StoreLogger?,
    val errorClassifier: ErrorPredicate,
    val name: String,
    private val effect: StoreEffectHandler<S, A>?
): ActionSource<S, A> {

    /**
     * Insertion order is kept and becomes the order returned by actions().
     */
    val actionList = ArrayList<BaseSideEffectBuilder<InputState, S, A>>()

    /**
     * Every call rebuilds each side effect in order and returns a new list.
     */
    override fun actions(): ArrayList<SideEffect<S, A>> = ArrayList(
        actionList.map { it.buildSideEffect() }
    )

    fun <T> addCollectEffect(
        flow: Flow<T>,
        handler: EffectHandler<T, InputState>
    ) {
        // Collect effects are always cancelled when leaving the state and run ordered. Only the
        // handler varies.
        val cancelPolicy = CancelIfNotInStatePolicy.CANCEL
        val policy = ExecutionPolicy.ORDERED
        val runner = EffectRunner<T, InputState, S>(handler)
        actionList.add(
            CollectInStateBuilder(
                isInState, flow, cancelPolicy, policy, runner, name, effect, scope, errorClassifier
            )
        )
    }

    /**
     * The policy decides what happens to this effect once the state no longer holds.
     */
    fun addHandler(
        cancelIfNotInStatePolicy: CancelIfNotInStatePolicy,
        handler: StateHandler<InputState>,
    ) {
        actionList.add(
            OnEnterInStateSideEffectBuilder(
                isInState,
                handler,
                scope,
                errorClassifier,
                cancelIfNotInStatePolicy,
                name,
                effect
            )
        )
    }

    /**
     * Shorthand for addHandler with KEEP_UNORDERED.
     */
    fun addUnordered(handler: StateHandler<InputState>) {
        addHandler(CancelIfNotInStatePolicy.KEEP_UNORDERED, handler)
    }

    /**
     * addUnordered for a handler written as a lambda.
     */
    fun addUnordered(handler: suspend (state: InputState) -> Unit) {
        addUnordered(object : StateHandler<InputState> {
            override suspend fun handle(state: InputState) = handler(state)
        })
    }

    fun <T> addKeyedHandler(
        identity: (S) -> T,
        key: String,
        handler: ConditionalEffectHandler<T, S>
    ) {
        actionList.add(
            IdentitySideEffectBuilder(
                isInState, identity, key, scope, handler, effect, errorClassifier
            )
        )
    }

    /**
     * Runs [handler] for every dispatched action of type [SubAction] while the state holds;
     * [executionPolicy] decides what happens when the next one arrives before it finishes.
     */
    @Suppress("UNCHECKED_CAST")
    inline fun <reified SubAction : A> onAction(
        executionPolicy: ExecutionPolicy,
        handler: ReduceHandler<SubAction, InputState, A>,
    ) {
        // The handler only ever gets actions of SubAction and states that pass isInState.
        actionList.add(
            OnActionInStateSideEffectBuilder<InputState, S, A>(
                isInState, SubAction::class, executionPolicy, handler as ReduceHandler<A, S, A>, scope, errorClassifier
            )
        )
    }

    /**
     * onAction for a handler written as a lambda taking the action and the state.
     */
    inline fun <reified SubAction : A> onAction(
        executionPolicy: ExecutionPolicy,
        noinline handler: suspend (action: SubAction, state: InputState) -> Unit,
    ) {
        onAction<SubAction>(executionPolicy, object : ReduceHandler<SubAction, InputState, A> {
            override suspend fun reduce(action: SubAction, state: InputState) = handler(action, state)
        })
    }

    /**
     * onAction under the name and parameter names some registrations use.
     */
    inline fun <reified SubAction : A> onActionInState(
        executionPolicy: ExecutionPolicy,
        sideEffectHandler: ReduceHandler<SubAction, InputState, A>,
    ) = onAction<SubAction>(executionPolicy, sideEffectHandler)

    /**
     * onAction under the builder's default policy, CANCEL_PREVIOUS.
     */
    inline fun <reified SubAction : A> onAction(handler: ReduceHandler<SubAction, InputState, A>) {
        onAction<SubAction>(ExecutionPolicy.CANCEL_PREVIOUS, handler)
    }

    /**
     * The lambda form of onAction under the default policy.
     */
    inline fun <reified SubAction : A> onAction(
        noinline handler: suspend (action: SubAction, state: InputState) -> Unit,
    ) {
        onAction<SubAction>(ExecutionPolicy.CANCEL_PREVIOUS, handler)
    }
}
