/*
 * Sets a FinishMealPlanFragment's presenter field to the FinishMealPlanStoreFactory assigned to
 * the public field before inject.
 */
package app.injection;

import app.mealplan.finish.FinishMealPlanStoreFactory;
import com.jalvivo.obvibex.mealplan.screens.finish.FinishMealPlanFragment;
import dagger.android.AndroidInjector;

public final class FinishMealPlanMembersInjector implements AndroidInjector {

    public FinishMealPlanStoreFactory finishPresenterFactory;

    @Override
    public final void inject(Object o) {
        ((FinishMealPlanFragment) o).presenter = finishPresenterFactory;
    }
}
