package app.injection;

import app.telneto.orderband.TelneToUpdateStoreFactory;
import com.jalvivo.obvibex.today.screens.today.orderband.TelneToUpdateBottomSheetDialog;
import dagger.android.AndroidInjector;

/**
 * presenter must be set before inject; the dialog gets the view model factory it makes.
 */
public final class TelneToUpdateMembersInjector implements AndroidInjector {
    public TelneToUpdateStoreFactory presenter;

    @Override
    public void inject(Object instance) {
        ((TelneToUpdateBottomSheetDialog) instance).factory = this.presenter.get();
    }
}
