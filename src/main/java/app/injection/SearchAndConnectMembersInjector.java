/*
 * Injects a SearchAndConnectFragment with a screen model factory and a permission manager. The
 * factory is built once per injector from the device time provider, a new mapper provider and the
 * action dispatcher; the manager is fetched on every inject.
 */
package app.injection;

import app.bracelets.mapping.FoodScoreViewStateMapperProvider;
import app.bracelet.connect.ScreenModelFactory;
import com.jalvivo.obvibex.bracelets.screen.searchAndConnect.SearchAndConnectFragment;
import dagger.android.AndroidInjector;

public final class SearchAndConnectMembersInjector implements AndroidInjector {

    public final AppComponent component;

    public final ScreenModelFactory presenterProvider;

    public SearchAndConnectMembersInjector(AppComponent component) {
        this.component = component;
        this.presenterProvider =
            new ScreenModelFactory(
                component.deviceTimeProvider,
                new FoodScoreViewStateMapperProvider(),
                component.actionDispatcherProvider
            );
    }

    @Override
    public final void inject(Object o) {
        SearchAndConnectFragment instance = (SearchAndConnectFragment) o;
        instance.viewModelFactory = presenterProvider;
        // Calls get on each injection, so the manager comes from authProvider2 each time.
        instance.permissionManager = component.authProvider2.get();
    }
}
