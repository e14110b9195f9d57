/*
 * Injection factory whose get builds a new PermissionViewStateMapper on every call from the
 * permission props factories and the action dispatcher.
 */
package app.di.factories2;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.permissions.PermissionPropsFactories;
import app.permissions.SetProviderFactory;

import app.redux.ActionDispatcher;

public final class PermissionViewStateMapperFactory implements Factory {
    public final SetProviderFactory moduleProvider;
    public final Provider<ActionDispatcher> dispatcherProvider;

    public PermissionViewStateMapperFactory(SetProviderFactory permissionStateMapperModule, Provider<ActionDispatcher> provider) {
        this.moduleProvider = permissionStateMapperModule;
        this.dispatcherProvider = provider;
    }

    @Override
    public final Object get() {
        // The value from moduleProvider is cast to PermissionPropsFactories, so any other type
        // throws ClassCastException here.
        return new PermissionViewStateMapper((PermissionPropsFactories) this.moduleProvider.get(), this.dispatcherProvider.get());
    }
}
