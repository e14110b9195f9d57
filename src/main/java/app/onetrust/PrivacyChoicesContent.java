package app.onetrust;

import androidx.compose.runtime.Composer;

import com.jalvivo.obvibex.profile.screens.myprofile.onetrust.YourPrivacyChoicesFragment;

import composestate.StateCollector;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Hosts the privacy choices screen, feeding it the presenter's collected state and four callbacks
 * bound to the fragment.
 */
public final class PrivacyChoicesContent implements Function2 {

    public final YourPrivacyChoicesFragment fragment;

    public PrivacyChoicesContent(YourPrivacyChoicesFragment yourPrivacyChoicesFragment) {
        this.fragment = yourPrivacyChoicesFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        if (((intValue & 3) != 2 || !composer.getSkipping())) {
            YourPrivacyChoicesFragment yourPrivacyChoicesFragment = this.fragment;
            // The view state is read from the presenter's stateFlow through StateCollector.
            PrivacyChoicesViewState privacyChoicesViewState = (PrivacyChoicesViewState) StateCollector.collectAsState(((YourPrivacyChoicesPresenter) yourPrivacyChoicesFragment.viewModelDelegate.getValue()).stateFlow, composer, 0).getValue();
            boolean changedInstance = composer.J(yourPrivacyChoicesFragment);
            Object rememberedValue = composer.H();
            Object emptyValue = Composer.Companion.getEmpty();
            // Each of the four callbacks is rebuilt only when changedInstance is true or the
            // stored value equals emptyValue. Otherwise the stored object is reused as is.
            if (changedInstance || rememberedValue == emptyValue) {
                rememberedValue = new ShowSuccessSnackbarTask(yourPrivacyChoicesFragment);
                composer.C(rememberedValue);
            }
            Function0 function0 = (Function0) rememberedValue;
            boolean changedInstance2 = composer.J(yourPrivacyChoicesFragment);
            Object rememberedValue2 = composer.H();
            if (changedInstance2 || rememberedValue2 == emptyValue) {
                rememberedValue2 = new ConsentSaveTask(yourPrivacyChoicesFragment);
                composer.C(rememberedValue2);
            }
            Function0 function02 = (Function0) rememberedValue2;
            boolean changedInstance3 = composer.J(yourPrivacyChoicesFragment);
            Object rememberedValue3 = composer.H();
            if (changedInstance3 || rememberedValue3 == emptyValue) {
                rememberedValue3 = new PreferenceCenterOrViewModelProvider(yourPrivacyChoicesFragment, 0);
                composer.C(rememberedValue3);
            }
            Function0 function03 = (Function0) rememberedValue3;
            boolean changedInstance4 = composer.J(yourPrivacyChoicesFragment);
            Object rememberedValue4 = composer.H();
            if (changedInstance4 || rememberedValue4 == emptyValue) {
                rememberedValue4 = new ConsentRejectTask(yourPrivacyChoicesFragment);
                composer.C(rememberedValue4);
            }
            // Argument order matters. function0 saves and then signals the success snackbar,
            // function02 only saves, function03 is PreferenceCenterOrViewModelProvider kind 0, and
            // the last one rejects.
            PrivacyChoicesScreenKt.PrivacyChoicesScreen(privacyChoicesViewState, function0, function02, function03, (Function0) rememberedValue4, composer, 0);
        } else {
            composer.m();
        }
        return Unit.INSTANCE;
    }
}
