/*
 * Supplies a new CalorieTrackerFragmentMembersInjector per fragment, with its value set to a
 * view-model factory built over providers from the AppComponent. All building happens in create.
 * The constructor only stores the component, and the fragment argument is null-checked but not
 * otherwise used.
 */
package app.injection;

import app.calorie.lambdas.CalorieTrackerViewModelFactory;
import app.calorie.lambdas.CalorieTrackerViewStateMapperFactory;
import com.jalvivo.obvibex.calorie.tracker.ui.CalorieTrackerFragment;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class CalorieTrackerFragmentFactory implements AndroidInjector.Factory<CalorieTrackerFragment> {

    public final AppComponent component;

    public CalorieTrackerFragmentFactory(AppComponent appComponent, HomeActivitySubcomponentImpl appModule) {
        this.component = appComponent;
    }

    @Override
    public final AndroidInjector<CalorieTrackerFragment> create(CalorieTrackerFragment calorieTrackerFragment) {
        // Null fragments fail fast with NullPointerException.
        Objects.requireNonNull(calorieTrackerFragment);
        CalorieTrackerFragmentMembersInjector calorieTrackerFragmentMembersInjector = new CalorieTrackerFragmentMembersInjector();
        AppComponent appComponent = this.component;
        // The mapper factory (StateFactory's tag-0 branch) gets the dispatcher and strings providers.
        // The outer factory adds the reusable scope.
        calorieTrackerFragmentMembersInjector.value = new CalorieTrackerViewModelFactory(appComponent.reusableScope,
                new CalorieTrackerViewStateMapperFactory(appComponent.actionDispatcherProvider, appComponent.connectivityProvider2));
        return calorieTrackerFragmentMembersInjector;
    }
}
