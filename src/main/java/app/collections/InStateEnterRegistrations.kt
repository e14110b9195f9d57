package app.collections

import app.miberio.dsl.ConditionalEffectHandler
import app.miberio.dsl.InStateBuilderBlock
import app.miberio.dsl.StateHandler

/**
 * The on-enter registrations the package's compiled-form lambdas (ScaleScreenStateMapper's kinds 0
 * and 2) call on a state's builder block, which they hold without its type arguments. Written from
 * their callers alone: [onEnter] runs the handler each time the block's state is entered (the
 * block's unordered on-enter effect); [onEnterWith] does the same and hands the handler the value
 * read when it was registered.
 */
@Suppress("UNCHECKED_CAST")
fun InStateBuilderBlock<*, *, *>.onEnter(handler: StateHandler<Any?>) {
    (this as InStateBuilderBlock<Any, Any, Any>).addUnordered(handler as StateHandler<Any>)
}

@Suppress("UNCHECKED_CAST")
fun InStateBuilderBlock<*, *, *>.onEnterWith(value: Any?, handler: ConditionalEffectHandler<Any?, Any?>) {
    (this as InStateBuilderBlock<Any, Any, Any>).addUnordered { state: Any -> handler.handle(value, state) }
}
