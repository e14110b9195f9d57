/*
 * Wraps a HomeMiddlewareDelegate in a new HomeMiddleware on each get() call, taking the delegate
 * from the stored PdfExportRouteValidatorImpl.
 */
package app.home.middleware;

import dagger.internal.Factory;
import middleware.PdfExportRouteValidatorImpl;

public final class WrapperProvider implements Factory {

    public final PdfExportRouteValidatorImpl delegateProvider;

    public WrapperProvider(PdfExportRouteValidatorImpl provider) {
        this.delegateProvider = provider;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        // The cast requires get() to yield a HomeMiddlewareDelegate; any other type fails here
        // with ClassCastException.
        HomeMiddlewareDelegate homeMiddlewareDelegate = (HomeMiddlewareDelegate) this.delegateProvider.get();
        return new HomeMiddleware(homeMiddlewareDelegate);
    }
}
