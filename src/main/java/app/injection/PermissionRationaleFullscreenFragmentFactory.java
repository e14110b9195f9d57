/*
 * For each PermissionRationaleFullscreenFragment, creates a members injector and fills its value
 * with a BelneTiaStoreProvider. That provider is built over the reusable scope and a
 * CustomProviderFactory that takes only the action dispatcher provider. Nothing is cached:
 * repeated create calls build separate provider chains from the same stored AppComponent.
 */
package app.injection;

import app.addresses.CustomProviderFactory;
import belnetia.BelneTiaStoreProvider;
import com.jalvivo.obvibex.permission.screen.fullscreen.PermissionRationaleFullscreenFragment;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class PermissionRationaleFullscreenFragmentFactory implements AndroidInjector.Factory<PermissionRationaleFullscreenFragment> {

    public final AppComponent component;

    public PermissionRationaleFullscreenFragmentFactory(AppComponent appComponent, HomeActivitySubcomponentImpl appModule) {
        this.component = appComponent;
    }

    @Override
    public final AndroidInjector<PermissionRationaleFullscreenFragment> create(
            PermissionRationaleFullscreenFragment permissionRationaleFullscreenFragment) {
        // Fails with NullPointerException on a null fragment before the injector is allocated.
        Objects.requireNonNull(permissionRationaleFullscreenFragment);
        PermissionRationaleFullscreenFragmentMembersInjector permissionRationaleFullscreenFragmentMembersInjector = new PermissionRationaleFullscreenFragmentMembersInjector();
        AppComponent appComponent = this.component;
        // Shares BelneTiaStoreProvider with the fasting-started modal. This screen passes 1
        // as the last argument where that one passes 0, and takes its provider factory from
        // app.addresses.
        permissionRationaleFullscreenFragmentMembersInjector.value = new BelneTiaStoreProvider(
                appComponent.reusableScope, new CustomProviderFactory(appComponent.actionDispatcherProvider), 1);
        return permissionRationaleFullscreenFragmentMembersInjector;
    }
}
