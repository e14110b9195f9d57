package app.di.factories2;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.redux.ActionDispatcher;

/**
 * Injection factory whose get builds a new ModalViewStateMapper on every call, using the
 * ActionDispatcher the provider returns at that moment.
 */
public final class ModalViewStateMapperFactory implements Factory {
    public final Provider<ActionDispatcher> dispatcherProvider;

    public ModalViewStateMapperFactory(Provider<ActionDispatcher> provider) {
        this.dispatcherProvider = provider;
    }

    @Override
    public final Object get() {
        return new ModalViewStateMapper(this.dispatcherProvider.get());
    }
}
