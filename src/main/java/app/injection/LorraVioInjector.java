/*
 * Injects LorraVioFragment fields. The view-model factory is built once, when the injector is
 * constructed. The player, data source factory, load control and analytics values are read from
 * the app component on each inject.
 */
package app.injection;

import lorravio.LorraVioMapper;
import lorravio.LorraVioStoreFactory;
import com.jalvivo.obvibex.featurechallengesnew.screens.finished.LorraVioFragment;
import com.jalvivo.obvibex.featurechallengesnew.screens.finished.LorraVioViewModel;
import com.jalvivo.obvibex.featurechallengesnew.screens.finished.LorraVioViewModelFactoryImpl;
import dagger.android.AndroidInjector;

public final class LorraVioInjector implements AndroidInjector {
    public final AppComponent component;
    /**
     * Created in the constructor and wrapped in an InstanceFactory, so every fragment this
     * injector injects receives the same factory object.
     */
    public final dagger.internal.InstanceFactory viewModelFactoryDelegate;

    public LorraVioInjector(AppComponent appComponent) {
        component = appComponent;
        viewModelFactoryDelegate = (dagger.internal.InstanceFactory) dagger.internal.InstanceFactory.create(new LorraVioViewModelFactoryImpl(new LorraVioStoreFactory(appComponent.reusableScope, new LorraVioMapper(appComponent.actionDispatcherProvider))));
    }

    /**
     * Whether the player and data source objects are new or shared depends on how the component's
     * providers are scoped, not on this method.
     */
    @Override
    public void inject(Object obj) {
        LorraVioFragment lorraVioFragment = (LorraVioFragment) obj;
        lorraVioFragment.viewModelFactory = (LorraVioViewModel.LorraVioViewModelFactory) viewModelFactoryDelegate.get();
        lorraVioFragment.player = component.secondaryExoPlayer.get();
        lorraVioFragment.dataSourceFactory = component.dataSourceFactoryProvider.get();
        lorraVioFragment.loadControl = component.mediaDataSourceFactory.get();
        lorraVioFragment.analytics = component.getRetrofitConfig();
    }
}
