/*
 * Sets a DietTypeFragment's factory field to the DietTypeStoreFactory in presenter; presenter must
 * be set before inject, or the fragment receives null.
 */
package app.injection;

import com.jalvivo.obvibex.onboarding.screens.diet.DietTypeFragment;
import app.onboarding.diet.DietTypeStoreFactory;
import dagger.android.AndroidInjector;

public final class DietTypeMembersInjector implements AndroidInjector {
    public DietTypeStoreFactory presenter;

    @Override
    public final void inject(Object obj) {
        ((DietTypeFragment) obj).factory = this.presenter;
    }
}
