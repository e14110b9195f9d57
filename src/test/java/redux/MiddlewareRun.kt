package redux

import app.chat.factory.GlobalState
import app.miberio.dsl.InStateBuilderBlock
import java.lang.reflect.Proxy
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull

/** Test helper: an implementation of [type] that writes each call as "name [args]" into [calls] (names unmangled). */
fun <T> recorder(type: Class<T>, calls: MutableCollection<String>): T =
    type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, args ->
        calls += "${method.name.substringBefore('-')} ${args.orEmpty().filterNot { it is Continuation<*> }}"
        Unit
    })

/** Test helper: runs the side effects [middleware] installs over [actions] in [state]. */
fun runMiddleware(middleware: Middleware, state: GlobalState, vararg actions: ReduxAction) = runBlocking {
    val block = InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>({ true }, null, { false }, "test", null)
    // The store's side effects never complete; each has had the actions long before the timeout.
    withTimeoutOrNull(500) {
        middleware.install(block).actions().forEach { effect ->
            launch { effect(flowOf(*actions), { state }, { state }).collect() }
        }
    }
}
