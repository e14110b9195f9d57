/*
 * Composable body for the privacy choices screen: collects the presenter's state and passes it to
 * PrivacyChoicesScreen with four fragment-bound handlers. Each handler is remembered in its own
 * slot and rebuilt only when the fragment instance changes, so recompositions keep stable lambdas.
 * The save, snackbar and reject handlers reach the presenter's coordinator through the fragment.
 */
package app.onetrust;

import androidx.compose.runtime.Composer;

import com.jalvivo.obvibex.profile.screens.myprofile.onetrust.YourPrivacyChoicesFragment;

import androidx.compose.runtime.SnapshotStateKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PrivacyChoicesContent implements Function2 {

    public final YourPrivacyChoicesFragment fragment;

    public PrivacyChoicesContent(YourPrivacyChoicesFragment yourPrivacyChoicesFragment) {
        this.fragment = yourPrivacyChoicesFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // Compose skip check: when the low two bits equal 2 and the composer is skipping, the
        // screen is skipped, for example flags 2; flags 0, 1 or 3 rerun the body.
        if (((intValue & 3) != 2 || !composer.getSkipping())) {
            YourPrivacyChoicesFragment yourPrivacyChoicesFragment = this.fragment;
            // The view state is read from the presenter's stateFlow through collectAsState.
            PrivacyChoicesViewState privacyChoicesViewState = (PrivacyChoicesViewState) SnapshotStateKt.collectAsState(((YourPrivacyChoicesPresenter) yourPrivacyChoicesFragment.viewModelDelegate.getValue()).stateFlow, null, composer, 0, 1).getValue();
            boolean changedInstance = composer.changedInstance(yourPrivacyChoicesFragment);
            Object rememberedValue = composer.rememberedValue();
            // Read once and compared by identity in all four remember checks; a slot holding this
            // marker has not been filled yet.
            Object emptyValue = Composer.Companion.getEmpty();
            // The four remember blocks must keep this order, since rememberedValue reads slots one
            // after another. Reordering or dropping one would read another handler's stored
            // object, swapping handlers or failing the Function0 cast.
            if (changedInstance || rememberedValue == emptyValue) {
                rememberedValue = new ShowSuccessSnackbarTask(yourPrivacyChoicesFragment);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 function0 = (Function0) rememberedValue;
            boolean changedInstance2 = composer.changedInstance(yourPrivacyChoicesFragment);
            Object rememberedValue2 = composer.rememberedValue();
            if (changedInstance2 || rememberedValue2 == emptyValue) {
                rememberedValue2 = new ConsentSaveTask(yourPrivacyChoicesFragment);
                composer.updateRememberedValue(rememberedValue2);
            }
            Function0 function02 = (Function0) rememberedValue2;
            boolean changedInstance3 = composer.changedInstance(yourPrivacyChoicesFragment);
            Object rememberedValue3 = composer.rememberedValue();
            if (changedInstance3 || rememberedValue3 == emptyValue) {
                rememberedValue3 = new ShowPreferenceCenterTask(yourPrivacyChoicesFragment);
                composer.updateRememberedValue(rememberedValue3);
            }
            Function0 function03 = (Function0) rememberedValue3;
            boolean changedInstance4 = composer.changedInstance(yourPrivacyChoicesFragment);
            Object rememberedValue4 = composer.rememberedValue();
            // Stored last and passed directly as the fifth argument, without a local.
            if (changedInstance4 || rememberedValue4 == emptyValue) {
                rememberedValue4 = new ConsentRejectTask(yourPrivacyChoicesFragment);
                composer.updateRememberedValue(rememberedValue4);
            }
            // Argument order matters. function0 saves and then signals the success snackbar,
            // function02 only saves, function03 is ShowPreferenceCenterTask (PreferenceCenterOrViewModelProvider kind 0), and
            // the last one rejects.
            PrivacyChoicesScreenKt.PrivacyChoicesScreen(privacyChoicesViewState, function0, function02, function03, (Function0) rememberedValue4, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
