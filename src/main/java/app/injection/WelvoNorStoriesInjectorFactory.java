/*
 * Supplies the injector for the stories bottom sheet dialog. Create checks the argument type, then
 * sets the injector's provider to a store factory over a provider factory, both built from the
 * stored app component.
 */
package app.injection;

import welvonor.WelvoNorStoriesStoreFactory;
import app.di8.ProviderFactory;
import com.jalvivo.obvibex.bracelets.screen.bottomsheet.stories.WelvoNorStoriesBottomSheetDialog;
import dagger.android.AndroidInjector;

public final class WelvoNorStoriesInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public WelvoNorStoriesInjectorFactory(AppComponent appComponent, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
        component = appComponent;
    }

    /**
     * A null or other-typed argument throws at the cast before the injector is made. Nothing is
     * kept on this factory between calls.
     */
    @Override
    public AndroidInjector create(Object obj) {
        ((WelvoNorStoriesBottomSheetDialog) obj).getClass();
        WelvoNorStoriesBottomSheetInjector welvoNorStoriesBottomSheetInjector = new WelvoNorStoriesBottomSheetInjector();
        // The mapper takes actionDispatcherProvider and connectivityProvider2, and the store factory
        // wraps it with reusableScope. Both are new on each create call.
        welvoNorStoriesBottomSheetInjector.provider = new WelvoNorStoriesStoreFactory(component.reusableScope, new ProviderFactory(component.actionDispatcherProvider, component.connectivityProvider2));
        return welvoNorStoriesBottomSheetInjector;
    }
}
