/*
 * Sets a SyvoTraFragment's weightFactory to the SyvoTraStoreFactory held in the public field,
 * which must be assigned before inject.
 */
package app.injection;

import com.jalvivo.obvibex.featurepremiumpack.screens.measurement.weight.SyvoTraFragment;
import dagger.android.AndroidInjector;
import syvotra.SyvoTraStoreFactory;

public final class SyvoTraMembersInjector implements AndroidInjector {

    public SyvoTraStoreFactory weightFactory;

    @Override
    public final void inject(Object o) {
        ((SyvoTraFragment) o).weightFactory = weightFactory;
    }
}
