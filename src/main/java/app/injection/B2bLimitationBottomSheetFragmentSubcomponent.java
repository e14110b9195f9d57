/*
 * Injector for B2bLimitationBottomSheetFragment; inject takes no dependencies and only casts its
 * argument.
 */
package app.injection;

import com.jalvivo.obvibex.streamchat.screens.b2b.popup.B2bLimitationBottomSheetFragment;
import dagger.android.AndroidInjector;

public final class B2bLimitationBottomSheetFragmentSubcomponent implements AndroidInjector {
    @Override
    public final void inject(Object obj) {
        // A non-null argument of any other type throws ClassCastException here.
        B2bLimitationBottomSheetFragment b2bLimitationBottomSheetFragment = (B2bLimitationBottomSheetFragment) obj;
    }
}
