/*
 * Dagger factory that builds a new WeltenexRestStore on each get, from a WeltenexApi and a
 * LocaleInfo taken from providers plus a newly constructed WeltenexCredentials.
 */
package app.weltenex.rest;

import app.weltenex.WeltenexCredentials;

import app.locale.formatting.LocaleInfo;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ViewModelFactory
        implements Factory
{
    public final Provider apiProvider;
    public final Provider localeInfoProvider;

    public ViewModelFactory(Provider provider, Provider provider1)
    {
        apiProvider = provider;
        localeInfoProvider = provider1;
    }

    /**
     * Same as the constructor: the api provider comes first, then the locale provider.
     */
    public static ViewModelFactory create(Provider provider, Provider provider1)
    {
        return new ViewModelFactory(provider, provider1);
    }

    @Override
    public final Object get()
    {
        WeltenexApi api = (WeltenexApi)apiProvider.get();
        // Built here with no arguments rather than injected, so each store gets its own instance.
        WeltenexCredentials billingHelper = new WeltenexCredentials();
        LocaleInfo localeInfo = (LocaleInfo)localeInfoProvider.get();
        return new WeltenexRestStore(api, billingHelper, localeInfo);
    }
}
