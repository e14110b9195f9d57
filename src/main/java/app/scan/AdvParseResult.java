package app.scan;

import app.norralin.NorraLinViewStateStoreFactory;
import com.jalvivo.obvibex.customactivity.screens.selectactivity.NorraLinFragment;
import dagger.android.AndroidInjector;

/**
 * The members injector NorraLinFragmentInjectorFactory returns: hands the fragment the store
 * factory set in viewModelFactory (null if never set).
 */
public final class AdvParseResult implements AndroidInjector {
    public NorraLinViewStateStoreFactory viewModelFactory;

    @Override
    public final void inject(Object instance) {
        ((NorraLinFragment) instance).viewModelFactory = viewModelFactory;
    }
}
