/*
 * Creates the injector for a FinishMealPlanFragment. Each create() returns a new
 * FinishMealPlanMembersInjector whose finishPresenterFactory is a new FinishMealPlanStoreFactory
 * built on the component's reusableScope.
 */
package app.injection;

import com.jalvivo.obvibex.mealplan.screens.finish.FinishMealPlanFragment;
import dagger.android.AndroidInjector;
import app.mealplan.finish.FinishMealPlanStoreFactory;
import app.mealplan.finish.PresenterFactory;

public final class FinishMealPlanFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public FinishMealPlanFragmentInjectorFactory(AppComponent component, HomeActivitySubcomponentImpl appModule) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        // throws on null or a wrong type
        ((FinishMealPlanFragment) instance).getClass();
        FinishMealPlanMembersInjector membersInjector = new FinishMealPlanMembersInjector();
        // PresenterFactory is given the action-dispatcher provider rather than a dispatcher, so
        // fetching one is left to that factory.
        FinishMealPlanStoreFactory factory = new FinishMealPlanStoreFactory(component.reusableScope, new PresenterFactory(component.actionDispatcherProvider));
        membersInjector.finishPresenterFactory = factory;
        return membersInjector;
    }
}
