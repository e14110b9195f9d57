/*
 * Copies the presenter field into a ScaleSkipFragment's presenter on inject(). If the field is
 * unset, the fragment gets null.
 */
package app.injection;

import com.jalvivo.obvibex.featurescales.screens.skip.ScaleSkipFragment;
import dagger.android.AndroidInjector;
import app.scaleskip.ScaleSkipStoreFactory;

public final class ScaleSkipFragmentInjector implements AndroidInjector {
    public ScaleSkipStoreFactory presenter;

    @Override
    public final void inject(Object o) {
        ((ScaleSkipFragment) o).presenter = presenter;
    }
}
