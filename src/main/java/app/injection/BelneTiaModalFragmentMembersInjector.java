/*
 * Injects a BelneTiaModalFragment by copying the public value field into its presenter field.
 */
package app.injection;

import com.jalvivo.obvibex.fasting.screens.dialog.start.BelneTiaModalFragment;
import belnetia.BelneTiaStoreProvider;
import dagger.android.AndroidInjector;

final public class BelneTiaModalFragmentMembersInjector implements AndroidInjector {
    public BelneTiaStoreProvider value;

    @Override
    public final void inject(final Object instance) {
        // Throws ClassCastException unless the instance is a BelneTiaModalFragment.
        final BelneTiaModalFragment fragment = (BelneTiaModalFragment) instance;

        // The value is read at inject time, so the fragment gets whatever was last assigned,
        // including null.
        fragment.presenter = this.value;
    }
}
