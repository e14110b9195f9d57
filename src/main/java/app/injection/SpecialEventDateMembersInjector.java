/*
 * Copies the preassigned SpecialEventDateViewModelFactory into a SpecialEventDateFragment. If the
 * field was never set the fragment receives null, and other types fail the cast.
 */
package app.injection;

import com.jalvivo.obvibex.onboarding.screens.specialevent.date.SpecialEventDateFragment;
import dagger.android.AndroidInjector;
import onboarding.compose.SpecialEventDateViewModelFactory;

public final class SpecialEventDateMembersInjector implements AndroidInjector {

    public SpecialEventDateViewModelFactory specialEventDateViewModelFactory;

    @Override
    public final void inject(Object o) {
        ((SpecialEventDateFragment) o).viewModelFactory = specialEventDateViewModelFactory;
    }
}
