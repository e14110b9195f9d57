/*
 * Factory that builds a B2bLimitationBottomSheetFragmentSubcomponent for a fragment and ignores
 * both constructor arguments, because the injector needs nothing from them.
 */
package app.injection;

import com.jalvivo.obvibex.streamchat.screens.b2b.popup.B2bLimitationBottomSheetFragment;
import dagger.android.AndroidInjector;

public final class B2bLimitationBottomSheetFragmentSubcomponentFactory implements AndroidInjector.Factory {
    public B2bLimitationBottomSheetFragmentSubcomponentFactory(AppComponent appComponent, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
    }

    @Override
    public final AndroidInjector create(Object obj) {
        ((B2bLimitationBottomSheetFragment) obj).getClass();
        return new B2bLimitationBottomSheetFragmentSubcomponent();
    }
}
