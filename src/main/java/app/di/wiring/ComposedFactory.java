/*
 * Dagger factory that builds a new BandHrViewStateMapper on each get. It pulls a dispatcher,
 * localized strings and a screen item from three providers.
 */
package app.di.wiring;

import app.locale.formatting.LocalizedStrings;

import app.system.DeviceManagerModule;

import app.ui.model.ScreenItem;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.redux.ActionDispatcher;

public final class ComposedFactory implements Factory<BandHrViewStateMapper> {
    public final Provider<ActionDispatcher> dispatcherProvider;
    public final Provider<LocalizedStrings> localizedStringsProvider;
    public final Provider<ScreenItem> screenItemProvider;

    public ComposedFactory(Provider provider, Provider provider2, DeviceManagerModule deviceManagerModule) {
        this.dispatcherProvider = provider;
        this.localizedStringsProvider = provider2;
        // The module itself serves as the ScreenItem source. The cast to Provider is checked at
        // runtime, so a module that is not a Provider fails here with ClassCastException.
        this.screenItemProvider = (Provider<ScreenItem>) (Provider) deviceManagerModule;
    }

    @Override
    public final BandHrViewStateMapper get() {
        // Providers are queried in the order dispatcher, strings, screen item. They are then
        // passed to the mapper reversed, as screen item, strings, dispatcher.
        var dispatcher = this.dispatcherProvider.get();
        var strings = this.localizedStringsProvider.get();
        var screenItem = this.screenItemProvider.get();
        return new BandHrViewStateMapper(screenItem, strings, dispatcher);
    }
}
