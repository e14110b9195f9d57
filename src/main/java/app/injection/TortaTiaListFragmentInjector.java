/*
 * Copies the presenter field into a TortaTiaListFragment's viewModelFactory on inject(). If
 * presenter is unset, the fragment gets null.
 */
package app.injection;

import app.challenges.state.ChallengesStoreFactory;
import com.jalvivo.obvibex.featuregroupchallenges.screens.list.TortaTiaListFragment;
import dagger.android.AndroidInjector;

public final class TortaTiaListFragmentInjector implements AndroidInjector {
    public ChallengesStoreFactory presenter;

    @Override
    public final void inject(Object o) {
        ((TortaTiaListFragment) o).viewModelFactory = presenter;
    }
}
