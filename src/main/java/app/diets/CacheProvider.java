package app.diets;

import app.mealplan.mapper.DishMealPlanMapper;
import dagger.internal.Factory;
import dagger.internal.Provider;
import diets.repository.DietsRepository;

/**
 * Dagger factory that creates a DietsRepositoryImpl, the diet types from the back end, on every
 * get call.
 */
public final class CacheProvider implements Factory<DietsRepository> {
    public final Provider<DietsApolloClient> remoteStoreProvider;
    public final Provider<DishMealPlanMapper> apiMapperProvider;

    public CacheProvider(Provider<DietsApolloClient> remoteStoreProvider,
            Provider<DishMealPlanMapper> apiMapperProvider) {
        this.remoteStoreProvider = remoteStoreProvider;
        this.apiMapperProvider = apiMapperProvider;
    }

    @Override
    public final DietsRepository get() {
        return new DietsRepositoryImpl(remoteStoreProvider.get(), apiMapperProvider.get());
    }
}
