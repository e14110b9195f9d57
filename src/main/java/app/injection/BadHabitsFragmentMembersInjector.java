/*
 * Injects a BadHabitsFragment by copying the public value field into its navigator field.
 */
package app.injection;

import app.onboarding.badhabits.BadHabitsViewStateFactory;
import com.jalvivo.obvibex.onboarding.screens.badhabits.BadHabitsFragment;
import dagger.android.AndroidInjector;

final public class BadHabitsFragmentMembersInjector implements AndroidInjector {
    public BadHabitsViewStateFactory value;

    @Override
    public final void inject(final Object instance) {
        final BadHabitsFragment fragment = (BadHabitsFragment) instance;

        // value is read when inject runs. If nothing assigned it beforehand, navigator becomes
        // null.
        final BadHabitsViewStateFactory presenter = this.value;
        fragment.navigator = presenter;
    }
}
