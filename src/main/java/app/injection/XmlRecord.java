package app.injection;

import app.fasting.EndFastingStoreFactory;
import com.jalvivo.obvibex.fasting.screens.dialog.end.EndFastingModalFragment;
import dagger.android.AndroidInjector;

/**
 * The end fasting modal's members injector: hands injectedValue to the fragment's router.
 */
public final class XmlRecord implements AndroidInjector {
    public EndFastingStoreFactory injectedValue;

    @Override
    public final void inject(Object endFastingModalFragment) {
        ((EndFastingModalFragment) endFastingModalFragment).router = this.injectedValue;
    }
}
