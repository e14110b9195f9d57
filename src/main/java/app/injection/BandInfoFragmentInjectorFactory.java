package app.injection;

import com.jalvivo.obvibex.bracelets.screen.info.BandInfoFragment;
import dagger.android.AndroidInjector;
import app.bracelets.info.ProviderFactory;

public final class BandInfoFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public BandInfoFragmentInjectorFactory(AppComponent component, HomeActivitySubcomponentImpl appModule) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        // throws on null or a wrong type
        ((BandInfoFragment) instance).getClass();
        BandInfoMembersInjector membersInjector = new BandInfoMembersInjector();
        // This factory gets only actionDispatcherProvider and the 0, with no reusableScope. It is rebuilt
        // on every create().
        ProviderFactory factory = new ProviderFactory(component.actionDispatcherProvider, 0);
        membersInjector.providerFactory = factory;
        return membersInjector;
    }
}
