/*
 * Dagger factory that builds a new CurrentWeightViewStateMapper on each get, from a TimeProvider,
 * a DateFormatProvider and an ActionDispatcher pulled from three providers.
 */
package currentweight;

import app.redux.ActionDispatcher;
import app.di.source.StateHolderFactory;
import app.domain.model.TimeProvider;
import app.formatting2.DateFormatProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ScreenViewModelFactory
        implements Factory
{
    public final Provider first;
    public final Provider second;
    public final Provider third;

    /**
     * Parameters are reordered into fields: provider1 becomes first (time), provider becomes
     * second (date format) and dispatcher becomes third.
     */
    public ScreenViewModelFactory(Provider dispatcher, StateHolderFactory provider1, Provider provider)
    {
        this.first = (Provider) provider1;
        this.second = provider;
        this.third = dispatcher;
    }

    @Override
    public final Object get()
    {
        // The providers are queried in field order, and a wrong type throws ClassCastException
        // before the mapper is built.
        final TimeProvider timeProvider = (TimeProvider)first.get();
        final DateFormatProvider dateFormatProvider = (DateFormatProvider)second.get();
        final ActionDispatcher actionDispatcher = (ActionDispatcher)third.get();
        return new CurrentWeightViewStateMapper(timeProvider, dateFormatProvider, actionDispatcher);
    }
}
