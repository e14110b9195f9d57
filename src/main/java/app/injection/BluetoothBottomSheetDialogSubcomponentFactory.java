/*
 * Factory for BluetoothBottomSheetDialogSubcomponent that passes along only the app component; the
 * home activity subcomponent argument is dropped.
 */
package app.injection;

import com.jalvivo.obvibex.bracelets.screen.bottomsheet.permissions.BluetoothBottomSheetDialog;
import dagger.android.AndroidInjector;

public final class BluetoothBottomSheetDialogSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public BluetoothBottomSheetDialogSubcomponentFactory(AppComponent component, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object obj) {
        ((BluetoothBottomSheetDialog) obj).getClass();
        return new BluetoothBottomSheetDialogSubcomponent(this.component);
    }
}
