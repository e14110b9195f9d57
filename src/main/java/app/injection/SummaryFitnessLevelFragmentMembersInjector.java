/*
 * Injects a SummaryFitnessLevelFragment by copying the public value field into its
 * viewModelFactory field.
 */
package app.injection;

import com.jalvivo.obvibex.onboarding.screens.fitnesslevel.summary.SummaryFitnessLevelFragment;
import dagger.android.AndroidInjector;
import fitnesslevel.summary.SummaryViewStateFactory;

final public class SummaryFitnessLevelFragmentMembersInjector implements AndroidInjector {
    public SummaryViewStateFactory value;

    @Override
    public final void inject(final Object instance) {
        final SummaryFitnessLevelFragment fragment = (SummaryFitnessLevelFragment) instance;

        // The field is read when inject runs. If nothing assigned it, the fragment receives null.
        final SummaryViewStateFactory viewModelFactory = this.value;
        fragment.viewModelFactory = viewModelFactory;
    }
}
