/*
 * Dagger factory that builds one of two data objects from a single provider. Type 0 wraps a
 * SessionApi in a PriviZaRestDataSource, and any other type wraps a PurchasesDatabase in
 * PurchaseQueries. Each get returns a new instance.
 */
package app.priviza.data;

import com.jalvivo.obvibex.alrero.database.PurchasesDatabase;

import ixleren.SessionApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.purchasing.factory.PurchaseQueries;

public final class RepositoryProviderFactory implements Factory {
    public final int type;
    public final Provider provider;

    public RepositoryProviderFactory(Provider provider, int i) {
        this.type = i;
        this.provider = provider;
    }

    /**
     * Type 0 makes get build an PriviZaRestDataSource, so the provider must yield a
     * SessionApi.
     */
    public static RepositoryProviderFactory forDao(Provider provider) {
        return new RepositoryProviderFactory(provider, 0);
    }

    /**
     * Fixes type 1, which falls to the default branch, so the provider passed here must yield a
     * PurchasesDatabase.
     */
    public static RepositoryProviderFactory forDatabase(Provider provider) {

        return new RepositoryProviderFactory(provider, 1);
    }

    @Override
    public final Object get() {
        int i = this.type;
        Provider provider = this.provider;
        switch (i) {
            case 0:
                return new PriviZaRestDataSource((SessionApi) provider.get());
            default:
                return new PurchaseQueries((PurchasesDatabase) provider.get());
        }
    }
}
