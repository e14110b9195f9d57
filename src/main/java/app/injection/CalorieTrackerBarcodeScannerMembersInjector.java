/*
 * Sets a CalorieTrackerBarcodeScannerFragment's scanner field to the BarcodeScannerFactory held in
 * presenter; presenter must be assigned before inject, or the fragment receives null.
 */
package app.injection;

import calorie.barcode.scanner.BarcodeScannerFactory;
import com.jalvivo.obvibex.calorie.tracker.ui.camera.barcode.CalorieTrackerBarcodeScannerFragment;
import dagger.android.AndroidInjector;

public final class CalorieTrackerBarcodeScannerMembersInjector implements AndroidInjector {
    public BarcodeScannerFactory presenter;

    @Override
    public final void inject(Object obj) {
        ((CalorieTrackerBarcodeScannerFragment) obj).scanner = this.presenter;
    }
}
