/*
 * Creates the injector for a PlanRestartConfirmationModalFragment. Each create() builds a new
 * RestartConfirmationInjector and gives it a PlanRestartConfirmationModalViewModelFactory that
 * combines reusableScope with a MultiProviderFactory.
 */
package app.injection;

import com.jalvivo.obvibex.nortetix.screens.settings.modals.restart.PlanRestartConfirmationModalFragment;
import app.ble.connection.RestartConfirmationInjector;
import dagger.android.AndroidInjector;
import app.restart.modal.MultiProviderFactory;
import app.restart.modal.PlanRestartConfirmationModalViewModelFactory;

public final class PlanRestartConfirmationModalFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public PlanRestartConfirmationModalFragmentInjectorFactory(AppComponent component, HomeActivitySubcomponentImpl appModule) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        // throws on null or a wrong type
        ((PlanRestartConfirmationModalFragment) instance).getClass();
        RestartConfirmationInjector membersInjector = new RestartConfirmationInjector();
        // Kind 0 builds the view-state mapper from the action dispatcher.
        MultiProviderFactory factory = new MultiProviderFactory(component.actionDispatcherProvider, 0);
        // Unlike the sibling injectors, which assign a field directly, this one receives its
        // factory through setOwner, so any extra work that setter does runs here, before the
        // injector is returned.
        membersInjector.setOwner(new PlanRestartConfirmationModalViewModelFactory(component.reusableScope, factory));
        return membersInjector;
    }
}
