/*
 * Sets the fragment's viewModelFactory to injectedValue, which must be assigned before inject or
 * the fragment gets null. An argument that is not a BandDebugLanguageFragment throws
 * ClassCastException.
 */
package app.injection;

import app.bracelets.debug.BandDebugLanguageViewModelFactory;
import com.jalvivo.obvibex.bracelets.screen.debug.bandLanguage.BandDebugLanguageFragment;
import dagger.android.AndroidInjector;

public final class BandDebugLanguageMembersInjector implements AndroidInjector {
    public BandDebugLanguageViewModelFactory injectedValue;

    @Override
    public void inject(Object obj) {
        ((BandDebugLanguageFragment) obj).viewModelFactory = this.injectedValue;
    }
}
