/*
 * Injects a TortaTiaDetailsFragment with the view model factory returned by the public provider
 * field.
 */
package app.injection;

import com.jalvivo.obvibex.featuregroupchallenges.screens.details.GroupChallengeDetailsViewModel;
import com.jalvivo.obvibex.featuregroupchallenges.screens.details.TortaTiaDetailsFragment;
import dagger.android.AndroidInjector;
import dagger.internal.InstanceFactory;

final public class TortaTiaDetailsFragmentMembersInjector implements AndroidInjector {
    public InstanceFactory provider;

    @Override
    public final void inject(final Object instance) {
        final TortaTiaDetailsFragment fragment = (TortaTiaDetailsFragment) instance;

        // provider must be set before inject, or this line throws NullPointerException. The cast
        // throws ClassCastException unless get returns a GroupChallengeDetailsViewModel.Factory.
        final GroupChallengeDetailsViewModel.Factory viewModelFactory = (GroupChallengeDetailsViewModel.Factory) this.provider.get();
        fragment.viewModelFactory = viewModelFactory;
    }
}
