/*
 * Dagger factory that creates a new DailyInsightMapper on every get call, passing it the
 * LocalizedStrings obtained from the provider at that moment.
 */
package app.di.chat;

import app.locale.formatting.LocalizedStrings;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ChatServiceFactory implements Factory {
    public final Provider<LocalizedStrings> provider;

    public ChatServiceFactory(Provider<LocalizedStrings> provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        return new DailyInsightMapper(provider.get());
    }
}
