/*
 * Copies presenter into the fragment's viewModelFactory on inject; presenter has to be set first,
 * because inject writes its current value, even null.
 */
package app.injection;

import com.jalvivo.obvibex.featurescales.screens.debug.records.WeightRecordsDebugFragment;

import dagger.android.AndroidInjector;
import app.scales.weightrecords.WeightRecordsStoreFactory;

public final class WeightRecordsDebugInjector implements AndroidInjector
{
    public WeightRecordsStoreFactory presenter;
    
    @Override
    public final void inject(final Object o) {
        ((WeightRecordsDebugFragment)o).viewModelFactory = this.presenter;
    }
}
