/*
 * Acts as a Dagger Factory that builds a new dependency on every get() call, with no caching. Kind
 * 0 wraps a Context taken from the delegate in a FileDownloadManager. Any other kind wraps an
 * ActionHandler from a ResolverFactory in a PhoneBatteryMiddleware.
 */
package download;

import android.content.Context;

import app.dorrevel.ActionHandler;
import app.dorrevel.PhoneBatteryMiddleware;
import app.bracelets.middleware.ResolverFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.ProviderDelegate;

public final class ServiceProvider implements Factory {
    // selects which dependency get() builds
    public final int kind;
    public final Provider delegate;

    public static ServiceProvider fromContextProvider(ProviderDelegate provider) {
        return new ServiceProvider(provider, 0);
    }

    /**
     * ResolverFactory is passed where the constructor expects a Provider, so it must be one; tag 1
     * tells get() to cast it back.
     */
    public static ServiceProvider fromLazyProvider(ResolverFactory provider) {
        return new ServiceProvider(provider , 1);
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                Context context = (Context) this.delegate.get();
                return new FileDownloadManager(context);
            default:
                // This branch relies on the delegate being a ResolverFactory, as fromLazyProvider
                // ensures; a nonzero kind paired with another Provider fails this cast.
                ActionHandler actionHandler = (ActionHandler) ((ResolverFactory) delegate).get();
                return new PhoneBatteryMiddleware(actionHandler);
        }
    }

    public ServiceProvider(Provider delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;

    }
}
