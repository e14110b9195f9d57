/*
 * Sets a TypicalDayFragment's viewModelFactory to the TypicalDayViewStateFactory in provider on
 * inject. Provider must be set first, and all injected fragments share it.
 */
package app.injection;

import com.jalvivo.obvibex.onboarding.screens.typicalday.TypicalDayFragment;
import dagger.android.AndroidInjector;
import onboarding.typicalday.TypicalDayViewStateFactory;

public final class TypicalDayInjector implements AndroidInjector {
    public TypicalDayViewStateFactory provider;

    public TypicalDayInjector() {
    }

    @Override
    public final void inject(Object typicalDayFragment) {
        ((TypicalDayFragment) typicalDayFragment).viewModelFactory = this.provider;
    }
}
