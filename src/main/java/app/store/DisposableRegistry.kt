package app.store

import app.arrays.ObjectMap
import app.arrays.ObjectMapChain

/**
 * A [Handler] that holds [Disposable] objects, single or in lists, as values of [entries].
 * [disposeAll] disposes all of them and clears [entries].
 */
internal class DisposableRegistry : Handler {

    val entries = ObjectMap<Any, Any>()

    var enabled = true
    var pending = false
    var disposed = false

    fun disposeAll() {
        // A value may be a single Disposable or an ObjectMapChain; anything else, including chain
        // items that are not Disposable, is skipped.
        entries.forEachValue { handler ->
            when (handler) {
                is ObjectMapChain<*> -> handler.forEach { item ->
                    if (item is Disposable) item.dispose()
                }
                is Disposable -> handler.dispose()
            }
        }
        entries.clear()
    }
}
