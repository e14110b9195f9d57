/*
 * Pulls the instance from a preassigned InstanceFactory and stores it as an
 * EditWeightEntryFragment's store factory.
 */
package app.injection;

import com.jalvivo.obvibex.featurescales.screens.edit.EditWeightEntryFragment;
import com.jalvivo.obvibex.featurescales.screens.edit.EditWeightEntryStore;
import dagger.android.AndroidInjector;
import dagger.internal.InstanceFactory;

public final class EditWeightEntryMembersInjector implements AndroidInjector {

    public InstanceFactory editWeightEntryFactory;

    @Override
    public final void inject(Object o) {
        ((EditWeightEntryFragment) o).storeFactory = (EditWeightEntryStore.Factory) editWeightEntryFactory.get();
    }
}
