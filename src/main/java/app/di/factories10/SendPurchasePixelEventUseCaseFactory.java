/*
 * Dagger factory that builds a new SendPurchasePixelEventUseCase around a RequestSender drawn from
 * the stored provider on each get() call.
 */
package app.di.factories10;

import cache.api.RequestSender;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SendPurchasePixelEventUseCaseFactory implements Factory {
    public final Provider<RequestSender> provider;

    public SendPurchasePixelEventUseCaseFactory(Provider<RequestSender> provider) {
        this.provider = provider;
    }

    /**
     * Static shortcut equal to calling the constructor with the same provider.
     */
    public static SendPurchasePixelEventUseCaseFactory create(Provider<RequestSender> provider) {
        return new SendPurchasePixelEventUseCaseFactory(provider);
    }

    @Override
    public final Object get() {
        return new SendPurchasePixelEventUseCase(provider.get());
    }
}
