/*
 * Sets a ValbeRelBottomSheetFragment's viewModelFactory to the HealthConnectStoreFactory in
 * sheetInjector; sheetInjector must be set before inject, or the fragment receives null.
 */
package app.injection;

import com.jalvivo.obvibex.landatix.ui.installhealthconnectbottomsheet.ValbeRelBottomSheetFragment;
import dagger.android.AndroidInjector;
import valberel.HealthConnectStoreFactory;

public final class ValbeRelBottomSheetMembersInjector implements AndroidInjector {
    public HealthConnectStoreFactory sheetInjector;

    @Override
    public final void inject(Object obj) {
        ((ValbeRelBottomSheetFragment) obj).viewModelFactory = this.sheetInjector;
    }
}
