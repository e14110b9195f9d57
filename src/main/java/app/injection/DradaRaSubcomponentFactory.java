/*
 * Builds the members injector for DradaRaFragment. A ChestStateFactory feeds a DradaRaDataFactory,
 * which joins the shared reusable scope and the action dispatcher provider in a
 * DradaRaStoreFactory. That store factory is stored as the injector's viewModel. The first two
 * factories take no component input and are made before the component is read.
 */
package app.injection;

import com.jalvivo.obvibex.featurepremiumpack.screens.measurement.chest.DradaRaFragment;

import java.util.Objects;

import app.premium.chest.ChestStateFactory;
import app.premium.measurement.DradaRaDataFactory;
import app.premium.measurement.DradaRaStoreFactory;
import dagger.android.AndroidInjector;
import dagger.internal.DelegateFactory;

public final class DradaRaSubcomponentFactory implements AndroidInjector.Factory {
    @Override
    public final AndroidInjector create(Object obj) {
        // Null or a non-DradaRaFragment argument throws before anything is built.
        Objects.requireNonNull((DradaRaFragment) obj);
        DradaRaFragmentMembersInjector dradaRaFragmentMembersInjector = new DradaRaFragmentMembersInjector();
        ChestStateFactory chestStateFactory = new ChestStateFactory();
        DradaRaDataFactory dradaRaDataFactory = new DradaRaDataFactory(chestStateFactory);
        AppComponent appComponent = this.component;
        DelegateFactory reusableScope = appComponent.reusableScope;
        DradaRaStoreFactory dradaRaStoreFactory = new DradaRaStoreFactory(reusableScope, dradaRaDataFactory, appComponent.actionDispatcherProvider);
        dradaRaFragmentMembersInjector.viewModel = dradaRaStoreFactory;
        return dradaRaFragmentMembersInjector;
    }

    public final AppComponent component;

    public DradaRaSubcomponentFactory(AppComponent appComponent, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
        this.component = appComponent;
    }
}
