/*
 * Dagger factory that wires a DalnoLorStoriesViewStateMapper from an action dispatcher, localized
 * strings and a date format provider. The date format source is accepted as a
 * SingleProviderFactory but kept as a Provider. Each get() pulls all three values before
 * constructing the mapper.
 */
package app.stories.mapper;

import app.di.factories4.SingleProviderFactory;
import app.formatting2.DateFormatProvider;
import app.locale.formatting.LocalizedStrings;
import dagger.internal.Factory;
import dagger.internal.Provider;
import app.redux.ActionDispatcher;

/**
 * Builds a new DalnoLorStoriesMapper on each get().
 */
public final class InteractorFactory implements Factory {
    public final Provider<ActionDispatcher> actionDispatcherProvider;
    public final Provider<LocalizedStrings> localizedStringsProvider;
    public final Provider<DateFormatProvider> dateFormatProviderProvider;

    public InteractorFactory(Provider actionDispatcherProvider, Provider localizedStringsProvider, SingleProviderFactory singleProviderFactory) {
        this.actionDispatcherProvider = actionDispatcherProvider;
        this.localizedStringsProvider = localizedStringsProvider;
        // The raw (Provider) cast is checked when this object is built, but the type argument is
        // erased. A provider yielding something other than a DateFormatProvider therefore fails
        // only inside get(), with ClassCastException.
        this.dateFormatProviderProvider = (Provider<DateFormatProvider>) (Provider) singleProviderFactory;
    }

    @Override
    public final Object get() {
        ActionDispatcher actionDispatcher = this.actionDispatcherProvider.get();
        LocalizedStrings localizedStrings = this.localizedStringsProvider.get();
        DateFormatProvider dateFormatProvider = this.dateFormatProviderProvider.get();
        // Arguments are passed in the same order they were read.
        return new DalnoLorStoriesViewStateMapper(actionDispatcher, localizedStrings, dateFormatProvider);
    }
}
