/*
 * Injects a CalorieTrackerFragment by copying the public value field into its viewModelFactory
 * field.
 */
package app.injection;

import app.calorie.lambdas.CalorieTrackerViewModelFactory;
import com.jalvivo.obvibex.calorie.tracker.ui.CalorieTrackerFragment;
import dagger.android.AndroidInjector;

final public class CalorieTrackerFragmentMembersInjector implements AndroidInjector {
    public CalorieTrackerViewModelFactory value;

    @Override
    public final void inject(final Object instance) {
        final CalorieTrackerFragment fragment = (CalorieTrackerFragment) instance;

        // The field is read at inject time, so the fragment gets whatever was last assigned. If
        // nothing was assigned, it gets null.
        final CalorieTrackerViewModelFactory viewModelFactory = this.value;
        fragment.viewModelFactory = viewModelFactory;
    }
}
