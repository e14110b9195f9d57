package app.injection;

import com.jalvivo.obvibex.personaldata.screens.consent.scalechats.ScaleChatsConsentWithdrawFragment;

import app.ui.flow.ScaleChatsConsentWithdrawViewModel_Factory;
import dagger.android.AndroidInjector;

/**
 * Injects the scale-chats consent withdrawal fragment with the view-model factory held in its
 * public field.
 */
public final class ScaleChatsConsentWithdrawSubcomponent implements AndroidInjector<ScaleChatsConsentWithdrawFragment> {

    public ScaleChatsConsentWithdrawViewModel_Factory viewModelFactory;

    @Override
    public final void inject(ScaleChatsConsentWithdrawFragment fragment) {
        // The cast to a raw javax.inject.Provider is unchecked; it succeeds at run time only if
        // the held object implements that interface, and otherwise throws ClassCastException.
        fragment.viewModelProvider = (javax.inject.Provider) viewModelFactory;
    }
}
