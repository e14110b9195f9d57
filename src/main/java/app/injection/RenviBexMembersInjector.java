/*
 * Sets a RenviBexFragment's viewModelFactory to the RenviBexViewModelFactory in presenter;
 * presenter must be assigned before inject, or the fragment receives null.
 */
package app.injection;

import com.jalvivo.obvibex.featurescales.screens.connecting.RenviBexFragment;
import app.renvibex.RenviBexViewModelFactory;
import dagger.android.AndroidInjector;

public final class RenviBexMembersInjector implements AndroidInjector {
    public RenviBexViewModelFactory presenter;

    @Override
    public final void inject(Object obj) {
        ((RenviBexFragment) obj).viewModelFactory = this.presenter;
    }
}
