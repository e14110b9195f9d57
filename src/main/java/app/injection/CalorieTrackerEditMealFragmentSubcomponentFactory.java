/*
 * Creates the edit-meal fragment injector. create null-checks the fragment and builds an
 * EditMealFactory from the app component's reusableScope and an EditMealMapperFactory over the
 * component's actionDispatcherProvider and connectivityProvider2. It stores that factory on a new
 * CalorieTrackerEditMealFragmentSubcomponent and returns the subcomponent.
 */
package app.injection;

import com.jalvivo.obvibex.calorie.tracker.ui.editmeal.CalorieTrackerEditMealFragment;
import app.calorie.editmeal.EditMealFactory;
import app.calorie.editmeal.EditMealMapperFactory;
import dagger.android.AndroidInjector;

public final class CalorieTrackerEditMealFragmentSubcomponentFactory implements AndroidInjector.Factory {
    /**
     * Only the app component is kept; the home activity argument is not stored.
     */
    public final AppComponent component;

    public CalorieTrackerEditMealFragmentSubcomponentFactory(AppComponent component, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object obj) {
        ((CalorieTrackerEditMealFragment) obj).getClass();
        CalorieTrackerEditMealFragmentSubcomponent calorieTrackerEditMealFragmentSubcomponent = new CalorieTrackerEditMealFragmentSubcomponent();
        calorieTrackerEditMealFragmentSubcomponent.viewModelFactory = new EditMealFactory(
                this.component.reusableScope,
                new EditMealMapperFactory(
                        this.component.actionDispatcherProvider,
                        this.component.connectivityProvider2
                ),
                0
        );
        return calorieTrackerEditMealFragmentSubcomponent;
    }
}
