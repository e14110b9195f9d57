/*
 * Puts the local diet list into the graph. The name mapper and the code mapper reach
 * DietItemsProvider only through this factory's get.
 */
package app.diet.providers;

import app.diets.DietItemsProvider;
import dagger.internal.Factory;
import dagger.internal.Provider;
import diets.DietCodeMapper;
import diets.DietNameMapper;

/**
 * Dagger factory that creates a DietItemsProvider, the local list of diet types, on every get
 * call.
 */
public final class DietTypesProviderFactory implements Factory<DietTypesProvider> {
    public final Provider<DietNameMapper> dietNameProvider;
    public final Provider<DietCodeMapper> iconResourceProvider;

    public DietTypesProviderFactory(Provider<DietNameMapper> dietNameProvider,
            Provider<DietCodeMapper> iconResourceProvider) {
        this.dietNameProvider = dietNameProvider;
        this.iconResourceProvider = iconResourceProvider;
    }

    @Override
    public final DietTypesProvider get() {
        // Both mappers are fetched on each call and passed with the name mapper first, in the
        // order DietItemsProvider's constructor takes them.
        return new DietItemsProvider(dietNameProvider.get(), iconResourceProvider.get());
    }
}
