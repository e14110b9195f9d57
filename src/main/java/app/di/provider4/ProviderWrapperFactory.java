/*
 * Dagger factory that wraps the RedirectService obtained from BandSdkStore in a new
 * RedirectLinkMiddleware on each get.
 */
package app.di.provider4;

import app.redux.middleware.BandSdkStore;

import dagger.internal.Factory;

public final class ProviderWrapperFactory implements Factory<RedirectLinkMiddleware> {
    public final BandSdkStore delegateProvider;

    public ProviderWrapperFactory(BandSdkStore delegateProvider) {
        this.delegateProvider = delegateProvider;
    }

    @Override
    public RedirectLinkMiddleware get() {
        // Throws ClassCastException if the store supplies something other than a RedirectService.
        RedirectService service = (RedirectService) this.delegateProvider.get();
        RedirectLinkMiddleware wrapper = new RedirectLinkMiddleware(service);
        return wrapper;
    }
}
