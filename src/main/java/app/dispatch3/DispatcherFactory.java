package app.dispatch3;

import kotlinx.coroutines.CoroutineScopeKt;
import app.coroutines.BandLanguageViewState;
import app.coroutines.DispatchersIo;
import app.errors.ExceptionHandlers;
import app.scheduling.BackgroundDispatcher;
import app.scopes.AppCoroutineScope;
import app.scopes.ApplicationContexts;

import dagger.internal.Factory;

import kotlin.coroutines.CoroutineContext;

/**
 * Supplies the application coroutine scope. get() delegates to provideDispatcher, so both paths
 * build a new scope on each call.
 */
public final class DispatcherFactory implements Factory {
    public final DispatchModule module;

    public DispatcherFactory(DispatchModule module) {
        this.module = module;
    }

    public static DispatcherFactory create(DispatchModule module) {
        return new DispatcherFactory(module);
    }

    public static AppCoroutineScope provideDispatcher(DispatchModule module) {
        // Throws NullPointerException on a null module; nothing else from the module is read.
        module.getClass();
        BackgroundDispatcher defaultDispatcher = BandLanguageViewState.defaultDispatcher;
        // The immediate variant of the main dispatcher is the one that goes into the scope context
        // below.
        DispatchersIo dispatcher = ApplicationContexts.mainDispatcher.immediate();
        CoroutineContext exceptionHandler = ExceptionHandlers.handler;
        // scope context is the immediate dispatcher combined with the shared error handler
        return CoroutineScopeKt.CoroutineScope(CoroutineContext.Element.a_2.c(dispatcher, exceptionHandler));
    }

    @Override // javax.inject.Provider
    public final Object get() {
        return provideDispatcher(this.module);
    }
}
