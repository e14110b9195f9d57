/*
 * Builds a DalnoLorRepository on each get() call from a data store and an API holder taken from
 * two providers. It adds the shared PeriodDataMapper.INSTANCE and a newly created
 * ProfileInfoMapper.
 */
package app.dalnolor.data;

import app.api.RestApiHolder;

import app.dalnolor.PeriodDataMapper;
import app.dalnolor.ProfileInfoMapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

import dalnolor.cache.DalnoLorDataStore;

public final class DalnoLorRepositoryFactory implements Factory<DalnoLorRepository> {
    public final Provider<DalnoLorDataStore> dataStoreProvider;
    public final Provider<RestApiHolder> apiProvider;

    public DalnoLorRepositoryFactory(Provider<DalnoLorDataStore> provider, Provider<RestApiHolder> apiProvider) {
        this.dataStoreProvider = provider;
        this.apiProvider = apiProvider;
    }

    public static DalnoLorRepositoryFactory create(Provider<DalnoLorDataStore> provider, Provider<RestApiHolder> apiProvider) {
        return new DalnoLorRepositoryFactory(provider, apiProvider);
    }

    @Override
    public DalnoLorRepository get() {
        // The providers are asked at every get() rather than once in the constructor, so each
        // repository receives whatever the providers hand out at that moment. Each repository gets
        // its own ProfileInfoMapper, while all of them share PeriodDataMapper.INSTANCE.
        return new DalnoLorRepository(this.dataStoreProvider.get(), this.apiProvider.get(), PeriodDataMapper.INSTANCE, new ProfileInfoMapper());
    }
}
