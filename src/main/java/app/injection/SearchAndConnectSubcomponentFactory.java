/*
 * Checks that the argument is a non-null SearchAndConnectFragment and returns a new
 * SearchAndConnectMembersInjector, so its screen model factory is shared only by fragments
 * injected through that injector.
 */
package app.injection;

import com.jalvivo.obvibex.bracelets.screen.searchAndConnect.SearchAndConnectFragment;
import dagger.android.AndroidInjector;

public final class SearchAndConnectSubcomponentFactory implements AndroidInjector.Factory {

    public final AppComponent component;

    public SearchAndConnectSubcomponentFactory(
        AppComponent component,
        HomeActivitySubcomponentImpl appModule
    ) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object o) {
        ((SearchAndConnectFragment) o).getClass();
        return new SearchAndConnectMembersInjector(
            component
        );
    }
}
