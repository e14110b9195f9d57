/*
 * Builds a SleepDataStoreImpl from five inputs. Four of them come from injected providers: the
 * DAO, the SQL executor, the data mapper and the sleep-date mapper. The fifth, the health-data
 * search params provider, is read from a static singleton holder. Each get() call asks every
 * source again.
 */
package app.band;

import app.bracelet.data.BraceletsDataMapper;
import app.bracelet.data.MapperModule;
import app.bracelet.data.SleepDateMapper;
import app.bandmapping.SleepDateMapperProvider;
import app.healthsearch.JwHealthDataSearchParamsProvider;
import app.healthsearch.SearchParamsProviderFactory;
import app.sql.SqlExecutor;

import com.renrilin.ukprotocollibary.model.db.GlobalGreenDAO;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RepositoryFactory implements Factory {
    public final Provider<GlobalGreenDAO> daoProvider;
    public final SleepDateMapperProvider fallbackMapperProvider;
    public final Provider<BraceletsDataMapper> mapperProvider;
    /**
     * Despite its name, this field supplies the SqlExecutor that is passed to the store.
     */
    public final Provider<SqlExecutor> timeProvider;

    public RepositoryFactory(Provider daoProvider, Provider timeProvider, MapperModule mapperModule, SleepDateMapperProvider sleepDateMapperProvider) {
        this.daoProvider = daoProvider;
        this.timeProvider = timeProvider;
        // The MapperModule instance acts directly as the provider of BraceletsDataMapper.
        this.mapperProvider = mapperModule;
        this.fallbackMapperProvider = sleepDateMapperProvider;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        GlobalGreenDAO globalGreenDAO = this.daoProvider.get();
        SqlExecutor sqlExecutor = this.timeProvider.get();
        BraceletsDataMapper braceletsDataMapper = this.mapperProvider.get();
        // The result of this provider is cast to SleepDateMapper; any other type throws
        // ClassCastException before the search params are read.
        SleepDateMapper sleepDateMapper = (SleepDateMapper) this.fallbackMapperProvider.get();
        // This input bypasses the constructor's providers and always comes from the InstanceHolder
        // singleton's get(), cast to JwHealthDataSearchParamsProvider.
        JwHealthDataSearchParamsProvider jwHealthDataSearchParamsProvider = (JwHealthDataSearchParamsProvider) SearchParamsProviderFactory.InstanceHolder.INSTANCE.get();
        return new SleepDataStoreImpl(globalGreenDAO, sqlExecutor, braceletsDataMapper, sleepDateMapper, jwHealthDataSearchParamsProvider);
    }
}
