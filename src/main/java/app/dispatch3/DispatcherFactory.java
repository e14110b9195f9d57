/*
 * Supplies a new CoroutineScope on each get() call. The scope runs on the main dispatcher's
 * immediate variant, combined with the shared UnconfinedExceptionContext instance. The module is
 * only checked for null and is not otherwise used.
 */
package app.dispatch3;

import coroutine.main.UnconfinedExceptionContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

import dagger.internal.Factory;

import kotlin.coroutines.CoroutineContext;

public final class DispatcherFactory implements Factory {
    public final DispatchModule module;

    public DispatcherFactory(DispatchModule module) {
        this.module = module;
    }

    public static DispatcherFactory create(DispatchModule module) {
        return new DispatcherFactory(module);
    }

    public static CoroutineScope provideDispatcher(DispatchModule module) {
        // Calling getClass() on the module throws NullPointerException for a null module before
        // any scope is built.
        module.getClass();
        // The immediate main dispatcher runs work in place when the caller is already on the main
        // thread, instead of dispatching it again.
        MainCoroutineDispatcher dispatcher = Dispatchers.getMain().getImmediate();
        CoroutineContext exceptionHandler = UnconfinedExceptionContext.Companion.getInstance();
        // scope context is the immediate dispatcher combined with the shared error handler
        return CoroutineScopeKt.CoroutineScope(dispatcher.plus(exceptionHandler));
    }

    @Override // javax.inject.Provider
    public final Object get() {
        // Every call creates a separate scope, so cancelling one does not affect the others.
        return provideDispatcher(this.module);
    }
}
