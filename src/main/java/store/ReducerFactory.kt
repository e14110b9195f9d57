package store

import app.chat.factory.Reducer
import dagger.internal.Factory

/** Provides the global store's root reducer; each get builds a new one. */
class ReducerFactory : Factory<Reducer> {

    override fun get(): Reducer = GlobalReducer()

    companion object {
        @JvmStatic
        fun create(): ReducerFactory = ReducerFactory()
    }
}
