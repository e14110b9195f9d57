/*
 * Injects the fitness statistics fragment from an InstanceFactory field assigned elsewhere.
 */
package app.injection;

import com.jalvivo.obvibex.moretab.screens.statistics.FitnessStatisticsFragment;
import com.jalvivo.obvibex.moretab.screens.statistics.FitnessStatisticsViewModel;

import dagger.android.AndroidInjector;

public final class FitnessStatisticsSubcomponent implements AndroidInjector<FitnessStatisticsFragment> {

    public dagger.internal.InstanceFactory viewModelFactory;

    @Override
    public final void inject(FitnessStatisticsFragment fragment) {
        // A held instance of another type throws ClassCastException at this cast, and an
        // unassigned field throws NullPointerException.
        fragment.viewModelFactory = (FitnessStatisticsViewModel.Factory) viewModelFactory.get();
    }
}
