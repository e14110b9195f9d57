/*
 * Produces the members injector for CalorieTrackerDailyGoalUnitFragmentNew. A
 * CalorieUnitMapperFactory built on the action dispatcher provider is paired with the shared
 * reusable scope in a CalorieUnitStoreFactory, which becomes the injector's viewModel. Each create
 * call builds all three objects anew.
 */
package app.injection;

import com.jalvivo.obvibex.calorie.tracker.ui.dailygoal.unit.CalorieTrackerDailyGoalUnitFragmentNew;

import java.util.Objects;

import app.calorie.dailygoal.CalorieUnitMapperFactory;
import app.calorie.dailygoal.CalorieUnitStoreFactory;
import dagger.android.AndroidInjector;
import dagger.internal.DelegateFactory;

public final class CalorieTrackerDailyGoalUnitSubcomponentFactory implements AndroidInjector.Factory {
    @Override
    public final AndroidInjector create(Object obj) {
        // Only validates the argument: null throws NullPointerException, another type throws
        // ClassCastException.
        Objects.requireNonNull((CalorieTrackerDailyGoalUnitFragmentNew) obj);
        CalorieTrackerDailyGoalUnitFragmentMembersInjector calorieTrackerDailyGoalUnitFragmentMembersInjector = new CalorieTrackerDailyGoalUnitFragmentMembersInjector();
        AppComponent appComponent = this.component;
        CalorieUnitMapperFactory calorieUnitMapperFactory = new CalorieUnitMapperFactory(appComponent.actionDispatcherProvider);
        DelegateFactory reusableScope = appComponent.reusableScope;
        // The scope instance is the same one handed to every other factory that reads
        // appComponent.reusableScope.
        calorieTrackerDailyGoalUnitFragmentMembersInjector.viewModel = new CalorieUnitStoreFactory(reusableScope, calorieUnitMapperFactory);
        return calorieTrackerDailyGoalUnitFragmentMembersInjector;
    }

    public final AppComponent component;

    public CalorieTrackerDailyGoalUnitSubcomponentFactory(AppComponent appComponent, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
        this.component = appComponent;
    }
}
