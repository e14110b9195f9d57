package app.priviza.data;

import com.jalvivo.obvibex.alrero.database.PurchasesDatabase;

import ixleren.SessionApi;

import dagger.internal.d_2;
import dagger.internal.h_2;

import app.purchasing.factory.PurchaseQueries;

public final class RepositoryProviderFactory implements d_2 {
    public final int type;
    public final h_2 provider;

    public RepositoryProviderFactory(h_2 provider, int i) {
        this.type = i;
        this.provider = provider;
    }

    /**
     * Type 0 makes get build an PriviZaRestDataSource, so the provider must yield a
     * SessionApi.
     */
    public static RepositoryProviderFactory forDao(h_2 provider) {
        return new RepositoryProviderFactory(provider, 0);
    }

    /**
     * Type 1 reaches the default branch, so the provider must yield a PurchasesDatabase.
     */
    public static RepositoryProviderFactory forDatabase(h_2 provider) {

        return new RepositoryProviderFactory(provider, 1);
    }

    @Override
    public final Object get() {
        int i = this.type;
        h_2 provider = this.provider;
        switch (i) {
            case 0:
                return new PriviZaRestDataSource((SessionApi) provider.get());
            // Any type other than 0 builds PurchaseQueries.
            default:
                return new PurchaseQueries((PurchasesDatabase) provider.get());
        }
    }
}
