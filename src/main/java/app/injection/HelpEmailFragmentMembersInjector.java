/*
 * Injects a HelpEmailFragment by copying the public value field into its viewModelFactory field.
 */
package app.injection;

import com.jalvivo.obvibex.feedback.screens.help.HelpEmailFragment;
import dagger.android.AndroidInjector;
import app.helpemail.HelpEmailViewStateFactory;

final public class HelpEmailFragmentMembersInjector implements AndroidInjector {
    public HelpEmailViewStateFactory value;

    @Override
    public final void inject(final Object instance) {
        final HelpEmailFragment fragment = (HelpEmailFragment) instance;

        // The field is read at inject time. If nothing assigned it, the fragment gets null.
        final HelpEmailViewStateFactory presenter = this.value;
        fragment.viewModelFactory = presenter;
    }
}
