/*
 * Injects an IxviBexFragment with a notifications factory built once in the constructor and a
 * permission manager read from authProvider2 on each inject.
 */
package app.injection;

import bracelets.notifications.ui2.NotificationsViewModelFactory;
import app.bracelets.notifications.ProviderCombinerFactory;
import app.bracelets.notifications.SwitchingProvider;
import com.jalvivo.obvibex.bracelets.screen.notifications.IxviBexFragment;
import dagger.android.AndroidInjector;

public final class IxviBexFragmentMembersInjector implements AndroidInjector {

    public final NotificationsViewModelFactory notificationsViewModel;
    public final AppComponent component;

    public IxviBexFragmentMembersInjector(AppComponent mainComponent) {
        this.component = mainComponent;
        // Built once per injector from the component's crypto, key store, device time and
        // dispatcher providers, so every fragment this injector serves gets the same factory
        // instance as its navigator.
        this.notificationsViewModel = new NotificationsViewModelFactory(new ProviderCombinerFactory(mainComponent.cryptoProvider, new SwitchingProvider(mainComponent.keyStoreProvider, 0)), mainComponent.deviceTimeProvider, mainComponent.actionDispatcherProvider);
    }

    @Override
    public final void inject(Object ixviBexFragment) {
        IxviBexFragment fragment = (IxviBexFragment) ixviBexFragment;
        fragment.navigator = this.notificationsViewModel;
        fragment.permissionManager = this.component.authProvider2.get();
    }
}
