package app.injection;

import com.jalvivo.obvibex.today.screens.today.orderband.TelneToUpdateBottomSheetDialog;

import app.telneto.TelneToUpdateViewModelFactory;
import dagger.android.AndroidInjector;

/**
 * Injects a bottom-sheet dialog rather than a fragment, copying the assigned
 * TelneToUpdateViewModelFactory onto it.
 */
public final class TelneToUpdateSubcomponent implements AndroidInjector<TelneToUpdateBottomSheetDialog> {

    public TelneToUpdateViewModelFactory viewModelFactory;

    @Override
    public final void inject(TelneToUpdateBottomSheetDialog dialog) {
        dialog.viewModelFactory = viewModelFactory;
    }
}
