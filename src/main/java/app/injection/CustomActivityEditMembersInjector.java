/*
 * Copies the store factory placed in presenter by CustomActivityEditFragmentFactory into each
 * injected fragment's viewModelFactory field.
 */
package app.injection;

import app.customactivity2.CustomActivityEditStoreFactory;
import com.jalvivo.obvibex.customactivity.screens.edit.CustomActivityEditFragment;
import dagger.android.AndroidInjector;

public final class CustomActivityEditMembersInjector implements AndroidInjector<CustomActivityEditFragment> {
    public CustomActivityEditStoreFactory presenter;

    @Override
    public final void inject(CustomActivityEditFragment customActivityEditFragment) {
        // If presenter was never set, null is assigned.
        customActivityEditFragment.viewModelFactory = this.presenter;
    }
}
