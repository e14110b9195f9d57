/*
 * Injector that copies its EditMealFactory into a CalorieTrackerEditMealFragment's
 * viewModelFactory field.
 */
package app.injection;

import app.calorie.editmeal.EditMealFactory;
import com.jalvivo.obvibex.calorie.tracker.ui.editmeal.CalorieTrackerEditMealFragment;
import dagger.android.AndroidInjector;

public final class CalorieTrackerEditMealFragmentSubcomponent implements AndroidInjector {
    /**
     * The matching subcomponent factory assigns this right after construction; inject reads it as
     * is.
     */
    public EditMealFactory viewModelFactory;

    @Override
    public final void inject(Object obj) {
        ((CalorieTrackerEditMealFragment) obj).viewModelFactory = this.viewModelFactory;
    }
}
