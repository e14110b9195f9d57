package redux

import app.chat.factory.GlobalState
import app.miberio.dsl.InStateBuilderBlock
import java.lang.reflect.Proxy
import kotlin.coroutines.Continuation
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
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

/**
 * Test helper: runs the side effects [middleware] installs over [actions] in [state]; with [until], waits (up to 10 s)
 * for it rather than a fixed 500 ms, for effects that hand work to other threads.
 */
fun runMiddleware(middleware: Middleware, state: GlobalState, vararg actions: ReduxAction, until: (() -> Boolean)? = null) =
    runBlocking {
        val block = InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>({ true }, null, { false }, "test", null)
        // The store's side effects never complete; each has had the actions long before the timeout.
        withTimeoutOrNull(if (until == null) 500L else 10_000L) {
            middleware.install(block).actions().forEach { effect ->
                launch { effect(flowOf(*actions), { state }, { state }).collect() }
            }
            if (until != null) {
                while (!until()) delay(10)
                coroutineContext.cancelChildren()
            }
        }
    }
