/*
 * Injects a NameFragment by copying the public value field into its factory field.
 */
package app.injection;

import com.jalvivo.obvibex.onboarding.screens.name.NameFragment;
import dagger.android.AndroidInjector;
import features.onboarding.NameViewModel_Factory;

final public class NameFragmentMembersInjector implements AndroidInjector {
    public NameViewModel_Factory value;

    @Override
    public final void inject(final Object instance) {
        final NameFragment fragment = (NameFragment) instance;

        // The field is read at inject time. If nothing assigned it, the fragment receives null.
        final NameViewModel_Factory nameViewModel = this.value;
        fragment.factory = nameViewModel;
    }
}
