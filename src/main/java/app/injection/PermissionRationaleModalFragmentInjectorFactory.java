/*
 * Creates the injector for a PermissionRationaleModalFragment. Each create() builds a
 * ModalViewStateMapperFactory from the action-dispatcher provider and wraps it, with reusableScope
 * and the UI-effects provider, in a RelateViewModelFactory stored on a new
 * PermissionRationaleModalMembersInjector.
 */
package app.injection;

import com.jalvivo.obvibex.permission.screen.modal.PermissionRationaleModalFragment;
import dagger.android.AndroidInjector;
import dagger.internal.DelegateFactory;
import app.permission.RelateViewModelFactory;
import app.di.factories2.ModalViewStateMapperFactory;

public final class PermissionRationaleModalFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public PermissionRationaleModalFragmentInjectorFactory(AppComponent component, HomeActivitySubcomponentImpl appModule) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        // throws on null or a wrong type
        ((PermissionRationaleModalFragment) instance).getClass();
        PermissionRationaleModalMembersInjector membersInjector = new PermissionRationaleModalMembersInjector();
        // Only the provider is passed here, so no dispatcher is fetched while the injector is
        // being built.
        ModalViewStateMapperFactory factory = new ModalViewStateMapperFactory(component.actionDispatcherProvider);
        DelegateFactory reusableScope = component.reusableScope;
        // The argument order is scope, then mapper factory, then UI-effects provider.
        membersInjector.viewModelFactory = new RelateViewModelFactory(reusableScope, factory, component.uiEffectsProvider);
        return membersInjector;
    }
}
