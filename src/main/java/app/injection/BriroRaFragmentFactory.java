/*
 * For each BriroRaFragment, builds a BriroRaInjector whose value is a store factory. That factory
 * combines the reusable scope with a provider factory over the action dispatcher,
 * connectivityProvider2 and appModule3. Every create call builds a new chain, and nothing is
 * cached between calls.
 */
package app.injection;

import app.brirora.di.BriroRaInjector;
import app.brirora.BriroRaProviderFactory;
import app.brirora.BriroRaStoreFactory;
import com.jalvivo.obvibex.brirora.ui.BriroRaFragment;
import dagger.android.AndroidInjector;
import java.util.Objects;

/**
 * The injector returned comes from app.brirora.di, not from this package.
 */
public final class BriroRaFragmentFactory implements AndroidInjector.Factory<BriroRaFragment> {

    public final AppComponent component;

    public BriroRaFragmentFactory(AppComponent appComponent, HomeActivitySubcomponentImpl appModule) {
        this.component = appComponent;
    }

    @Override
    public final AndroidInjector<BriroRaFragment> create(BriroRaFragment briroRaFragment) {
        Objects.requireNonNull(briroRaFragment);
        BriroRaInjector briroRaInjector = new BriroRaInjector();
        AppComponent appComponent = this.component;
        // The three providers go to the inner factory in this order, and the outer factory adds
        // the scope.
        briroRaInjector.value = new BriroRaStoreFactory(appComponent.reusableScope,
                new BriroRaProviderFactory(appComponent.actionDispatcherProvider, appComponent.connectivityProvider2, appComponent.appModule3));
        return briroRaInjector;
    }
}
