/*
 * Supplies a coroutine scope for injection. Each get() call builds a new scope through
 * AsyncRunner.scopeOf from the immediate main-thread dispatcher combined with
 * ScopeContexts.DEFAULT. The nested holder keeps one shared provider instance, so callers reuse
 * that factory but still get a fresh scope on every call.
 */
package app.alrero.di;

import dagger.internal.Factory;

import kotlin.coroutines.CoroutineContext;

import dispatch.AsyncRunner;
import dispatch.DispatchersIo;
import dispatch.MainThreadDispatcher;

import mainthread.AmplitudeMediator;

import scheduler.SchedulerDispatcher;

import scopecontext.ScopeContexts;

public final class DispatcherProvider implements Factory {

    public static final class DispatcherHolder {

        public static final DispatcherProvider INSTANCE = new DispatcherProvider();
    }

    @Override // javax.inject.Provider
    public final Object get() {
        SchedulerDispatcher defaultDispatcher = DispatchersIo.defaultDispatcher;
        MainThreadDispatcher mainDispatcher = AmplitudeMediator.dispatcher.immediate();
        ScopeContextElement contextElement = ScopeContexts.DEFAULT;
        // Scope running on the immediate main dispatcher, extended with the shared context element.
        return AsyncRunner.scopeOf(CoroutineContext.Element.DefaultImpls.plus(mainDispatcher, contextElement));
    }
}
