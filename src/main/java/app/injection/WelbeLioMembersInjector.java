/*
 * Sets a WelbeLioFragment's router field to the SupportStoreFactory held in presenter; presenter
 * must be set before inject, or null is assigned.
 */
package app.injection;

import app.composable.controls.SupportStoreFactory;
import com.jalvivo.obvibex.bracelets.screen.support.WelbeLioFragment;
import dagger.android.AndroidInjector;

public final class WelbeLioMembersInjector implements AndroidInjector {
    public SupportStoreFactory presenter;

    @Override
    public final void inject(Object obj) {
        ((WelbeLioFragment) obj).router = this.presenter;
    }
}
