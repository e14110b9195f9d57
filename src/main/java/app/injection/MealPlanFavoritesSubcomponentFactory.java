/*
 * Builds a MealPlanFavoritesSubcomponent for each favorites fragment. create gathers four
 * application bindings: the strings provider, SingleProviderFactory, the dispatcher provider and
 * the appModule3 StateHolderFactory. These go into a MealPlanFavoritesMapper, which is wrapped
 * with the dispatcher in a MealPlanFavoritesViewStateMapperFactory. That result is paired with the
 * shared reusableScope in a MealPlanFavoritesStoreFactory.
 */
package app.injection;

import com.jalvivo.obvibex.mealplan.screens.favorites.MealPlanFavoritesFragment;

import java.util.Objects;

import app.di.factories4.SingleProviderFactory;
import app.di.source.StateHolderFactory;
import app.locale.formatting.LocalizedStrings;
import app.mealplan.favorites.MealPlanFavoritesStoreFactory;
import app.mealplan.favorites.MealPlanFavoritesViewStateMapperFactory;
import app.mealplan.mapping.MealPlanFavoritesMapper;
import app.redux.ActionDispatcher;
import dagger.android.AndroidInjector;
import dagger.internal.Provider;

public final class MealPlanFavoritesSubcomponentFactory implements AndroidInjector.Factory<MealPlanFavoritesFragment> {

    public final AppComponent appComponent;

    public MealPlanFavoritesSubcomponentFactory(AppComponent appComponent, HomeActivitySubcomponentImpl activitySubcomponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final AndroidInjector<MealPlanFavoritesFragment> create(MealPlanFavoritesFragment instance) {
        Objects.requireNonNull(instance);
        MealPlanFavoritesSubcomponent subcomponent = new MealPlanFavoritesSubcomponent();
        Provider<LocalizedStrings> localizedStringsProvider = appComponent.connectivityProvider2;
        SingleProviderFactory singleProviderFactory = appComponent.singleProviderFactory;
        Provider<ActionDispatcher> actionDispatcherProvider = appComponent.actionDispatcherProvider;
        // appModule3 is typed as the app.di.source StateHolderFactory and is passed on unchanged.
        StateHolderFactory stateHolderFactory = appComponent.appModule3;
        // The mapper's argument order is strings, dispatcher, state holder, single provider, which
        // differs from the order in which the locals are read above.
        MealPlanFavoritesMapper mapper = new MealPlanFavoritesMapper(localizedStringsProvider, actionDispatcherProvider,
                stateHolderFactory, singleProviderFactory);
        // The dispatcher reaches this pipeline twice: once inside mapper and once directly in this
        // view-state mapper factory.
        MealPlanFavoritesViewStateMapperFactory storeFactory = new MealPlanFavoritesViewStateMapperFactory(actionDispatcherProvider, mapper);
        dagger.internal.DelegateFactory store = appComponent.reusableScope;
        // A new store factory is built per fragment; only reusableScope is shared with other
        // screens.
        subcomponent.viewModelFactory = new MealPlanFavoritesStoreFactory(store, storeFactory);
        return subcomponent;
    }
}
