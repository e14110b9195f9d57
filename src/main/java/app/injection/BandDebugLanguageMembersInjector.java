package app.injection;

import app.ui.callbacks2.BandLanguageStoreFactory;
import com.jalvivo.obvibex.bracelets.screen.debug.bandLanguage.BandDebugLanguageFragment;
import dagger.android.AndroidInjector;

/**
 * injectedValue must be assigned before inject runs, or the fragment receives null.
 */
public final class BandDebugLanguageMembersInjector implements AndroidInjector {
    public BandLanguageStoreFactory injectedValue;

    @Override
    public void inject(Object obj) {
        ((BandDebugLanguageFragment) obj).viewModelFactory = this.injectedValue;
    }
}
