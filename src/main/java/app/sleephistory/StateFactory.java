/*
 * Dagger factory for SleepHistoryViewStateMapper: it holds five providers and, on each get call,
 * pulls one value from each in the mapper's constructor order and builds a new mapper. The
 * constructor accepts some concrete factory types and narrows them to typed Provider fields with
 * unchecked casts.
 */
package app.sleephistory;

import app.redux.ActionDispatcher;
import app.di.factories4.KindSwitchFactory;
import app.di.factories4.SingleProviderFactory;
import app.di.source.StateHolderFactory;
import app.domain.model.TimeProvider;
import app.formatting2.DateFormatProvider;
import app.formatting2.TitledLabel;
import app.locale.formatting.LocalizedStrings;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StateFactory implements Factory {
    public final Provider<ActionDispatcher> actionDispatcherProvider;
    public final Provider<TimeProvider> timeProviderProvider;
    public final Provider<LocalizedStrings> localizedStringsProvider;
    public final Provider<DateFormatProvider> dateFormatProviderProvider;
    public final Provider<TitledLabel> titledLabelProvider;

    /**
     * Parameter types differ from field types: two raw Providers are assigned by unchecked
     * conversion, and StateHolderFactory and SingleProviderFactory are cast, so a wrong element
     * type is not caught here.
     */
    public StateFactory(final Provider actionDispatcherProvider,
            final StateHolderFactory timeProviderProvider, final Provider localizedStringsProvider,
            final SingleProviderFactory dateFormatProviderProvider, final KindSwitchFactory titledLabelProvider) {
        this.actionDispatcherProvider = actionDispatcherProvider;
        // cast through the raw type, the factories declare a different type argument
        this.timeProviderProvider = (Provider<TimeProvider>) (Provider) timeProviderProvider;
        this.localizedStringsProvider = localizedStringsProvider;
        this.dateFormatProviderProvider = (Provider<DateFormatProvider>) (Provider) dateFormatProviderProvider;
        this.titledLabelProvider = titledLabelProvider;
    }

    @Override
    public final Object get() {
        final ActionDispatcher actionDispatcher = this.actionDispatcherProvider.get();
        // Because of erasure, a provider yielding some other type fails only here, with
        // ClassCastException on the typed local, not in the constructor.
        final TimeProvider timeProvider = this.timeProviderProvider.get();
        final LocalizedStrings localizedStrings = this.localizedStringsProvider.get();
        final DateFormatProvider dateFormatProvider = this.dateFormatProviderProvider.get();
        final TitledLabel titledLabel = this.titledLabelProvider.get();
        return new SleepHistoryViewStateMapper(actionDispatcher, timeProvider, localizedStrings, dateFormatProvider, titledLabel);
    }
}
