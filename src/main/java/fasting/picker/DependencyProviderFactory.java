/*
 * Dagger factory that builds a FastingStartTimePickerViewStateMapper. It holds four providers, and
 * on each get it pulls a time provider, an action dispatcher, a screen item and a date format
 * provider from them. It then passes these to a new mapper, so every call returns a fresh
 * instance.
 */
package fasting.picker;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.redux.ActionDispatcher;
import app.di.factories4.SingleProviderFactory;
import app.system.DeviceManagerModule;
import app.di.source.StateHolderFactory;
import app.domain.model.TimeProvider;
import app.formatting2.DateFormatProvider;
import app.ui.model.ScreenItem;

public final class DependencyProviderFactory implements Factory {
    public final Provider<TimeProvider> timeProvider;
    public final Provider<ActionDispatcher> actionDispatcher;
    public final Provider<ScreenItem> screenItem;
    public final Provider<DateFormatProvider> dateFormatProvider;

    public DependencyProviderFactory(Provider actionDispatcher, StateHolderFactory timeProviderFactory, DeviceManagerModule screenItemFactory, SingleProviderFactory dateFormatFactory) {
        // The three factory arguments are cast to Provider of the needed type without a check. A
        // factory that yields another type fails only when get runs, with ClassCastException.
        this.timeProvider = (Provider<TimeProvider>) (Provider) timeProviderFactory;
        this.actionDispatcher = actionDispatcher;
        this.screenItem = (Provider<ScreenItem>) (Provider) screenItemFactory;
        this.dateFormatProvider = (Provider<DateFormatProvider>) (Provider) dateFormatFactory;
    }

    @Override
    public final Object get() {
        TimeProvider timeProvider = (TimeProvider)this.timeProvider.get();
        ActionDispatcher actionDispatcher = (ActionDispatcher)this.actionDispatcher.get();
        ScreenItem screenItem = (ScreenItem)this.screenItem.get();
        DateFormatProvider dateFormatProvider = (DateFormatProvider)this.dateFormatProvider.get();
        // The mapper takes screenItem and dateFormatProvider before actionDispatcher, which
        // differs from the order in which they are fetched above.
        return new FastingStartTimePickerViewStateMapper(timeProvider, screenItem, dateFormatProvider, actionDispatcher);
    }
}
