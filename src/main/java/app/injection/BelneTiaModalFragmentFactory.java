/*
 * Produces, for each BelneTiaModalFragment, a fresh members injector whose value is a
 * BelneTiaStoreProvider over the reusable scope and a BelneTiaProviderFactory fed by the action
 * dispatcher. The fragment is only null-checked here, and no provider chain is kept between calls.
 */
package app.injection;

import app.belnetia.BelneTiaProviderFactory;
import belnetia.BelneTiaStoreProvider;
import com.jalvivo.obvibex.fasting.screens.dialog.start.BelneTiaModalFragment;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class BelneTiaModalFragmentFactory implements AndroidInjector.Factory<BelneTiaModalFragment> {

    public final AppComponent component;

    public BelneTiaModalFragmentFactory(AppComponent appComponent, HomeActivitySubcomponentImpl appModule) {
        this.component = appComponent;
    }

    @Override
    public final AndroidInjector<BelneTiaModalFragment> create(
            BelneTiaModalFragment belneTiaModalFragment) {
        // Throws NullPointerException on a null fragment, so no injector is made for it.
        Objects.requireNonNull(belneTiaModalFragment);
        BelneTiaModalFragmentMembersInjector belneTiaModalFragmentMembersInjector = new BelneTiaModalFragmentMembersInjector();
        AppComponent appComponent = this.component;
        // PermissionRationaleFullscreenFragmentFactory also uses BelneTiaStoreProvider but
        // passes 1 as the last argument. This screen passes 0, with its own provider factory.
        belneTiaModalFragmentMembersInjector.value = new BelneTiaStoreProvider(appComponent.reusableScope, new BelneTiaProviderFactory(appComponent.actionDispatcherProvider, 0), 0);
        return belneTiaModalFragmentMembersInjector;
    }
}
