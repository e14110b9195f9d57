/*
 * Compose content that draws one of two things, chosen by the constructor: mode 0 draws a day
 * number placeholder for a stored modifier, and mode 1 draws the bracelets welcome screen for a
 * stored fragment. In mode 1 it turns the view model's state and effects flows into Compose state.
 * It then builds fourteen callbacks from the fragment and its view model, remembering each across
 * recompositions. Finally it passes the states and callbacks to WelcomeBraceletsContent. When the
 * Composer can skip, the whole mode 1 body is bypassed.
 */
package challenge.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.MutableState;

import bracelets.welcome.BluetoothPermissionDeniedAction;
import bracelets.welcome.CheckBluetoothAction;
import bracelets.welcome.CheckPermissionsAction;
import bracelets.welcome.DispatchBraceletStatusAction;
import bracelets.welcome.DispatchClearErrorAction;
import bracelets.welcome.DispatchDismissAction;
import bracelets.welcome.DispatchNavigateAction;
import bracelets.welcome.DispatchPrimaryAction;
import bracelets.welcome.DispatchQrCodeCloseAction;
import bracelets.welcome.DispatchRetryAction;
import bracelets.welcome.DispatchSecondaryAction;
import bracelets.welcome.LocationPermissionDeniedAction;
import bracelets.welcome.LoginStateClickHandler;
import bracelets.welcome.OpenAppSettingsAction;
import bracelets.welcome.WelcomeBraceletsScreenKt;
import bracelets.welcome.WelcomeBraceletsViewModel;

import com.jalvivo.obvibex.bracelets.screen.welcome.WelcomeBraceletsFragment;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlinx.coroutines.flow.FlowKt;

import functions.ComposeLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class WelcomeScreen implements Function2 {
    public final int mode;
    public final Object target;

    /**
     * The int argument is ignored, and this constructor fixes mode 0, so target must be a
     * Modifier.
     */
    public WelcomeScreen(Modifier modifier, int i) {
        this.mode = 0;
        this.target = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Mode 0 ignores the Composer's flags and passes the constant 1 through
                // updateChangedFlags to the placeholder.
                DayNumberKt.DayNumberPlaceholder((Modifier) this.target, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                // Any mode other than 0 treats target as the fragment whose view model and methods
                // back the screen.
                WelcomeBraceletsFragment this$0 = (WelcomeBraceletsFragment) this.target;
                Composer composer2 = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                // Nothing below runs when the low two bits of the flags equal 2 and the Composer
                // is skipping, while flags 0, 1 or 3 always rebuild the screen.
                if (((changed & 3) != 2 || !composer2.getSkipping())) {
                    // asStateFlow exposes the view model state read-only, and collectAsState turns
                    // it into Compose state that starts from the flow's current value and
                    // recomposes on each change.
                    MutableState state = SnapshotStateKt.collectAsState(FlowKt.asStateFlow(this$0.getViewModel().state), composer2, 0);
                    // Effects are collected from the effects provider with a null initial value,
                    // so the content must accept null until the first effect arrives.
                    MutableState effects = SnapshotStateKt.collectAsState(this$0.getViewModel().uiEffectsProvider.getEffects(), null, null, composer2, 48, 2);
                    // Each callback is created again only when its owner changed or nothing is remembered yet
                    boolean settingsChanged = composer2.changedInstance(this$0);
                    Object settingsValue = composer2.rememberedValue();
                    // The empty marker is read once and compared by identity in every block below.
                    Object empty = Composer.Companion.getEmpty();
                    // The owner for the first five blocks is the fragment instance, so a new
                    // fragment replaces all five while the same fragment reuses the remembered
                    // objects.
                    if (settingsChanged || settingsValue == empty) {
                        // OpenAppSettingsAction, like the next two actions, is built directly
                        // around the fragment rather than from a method name and signature.
                        settingsValue = new OpenAppSettingsAction(this$0);
                        composer2.updateRememberedValue(settingsValue);
                    }
                    // The cast assumes the slot holds the Function0 stored above, so a changed
                    // block order would make it throw ClassCastException.
                    Function0 openAppSettings = (Function0) settingsValue;
                    boolean locationDeniedChanged = composer2.changedInstance(this$0);
                    Object locationDeniedValue = composer2.rememberedValue();
                    if (locationDeniedChanged || locationDeniedValue == empty) {
                        locationDeniedValue = new LocationPermissionDeniedAction(this$0);
                        composer2.updateRememberedValue(locationDeniedValue);
                    }
                    Function0 locationPermissionDenied = (Function0) locationDeniedValue;
                    boolean bluetoothDeniedChanged = composer2.changedInstance(this$0);
                    Object bluetoothDeniedValue = composer2.rememberedValue();
                    if (bluetoothDeniedChanged || bluetoothDeniedValue == empty) {
                        bluetoothDeniedValue = new BluetoothPermissionDeniedAction(this$0);
                        composer2.updateRememberedValue(bluetoothDeniedValue);
                    }
                    Function0 onBluetoothPermissionDenied = (Function0) bluetoothDeniedValue;
                    boolean locationChanged = composer2.changedInstance(this$0);
                    Object locationValue = composer2.rememberedValue();
                    if (locationChanged || locationValue == empty) {
                        // This callback and the next are created from the fragment, its class, a
                        // method name and that method's JVM signature, all passed as strings.
                        CheckPermissionsAction turnOnLocationSettings = new CheckPermissionsAction(0, this$0, WelcomeBraceletsFragment.class,
                                "turnOnLocationSettings", "turnOnLocationSettings()V", 0);
                        composer2.updateRememberedValue(turnOnLocationSettings);
                        locationValue = turnOnLocationSettings;
                    }
                    // The double cast goes through ComposeLambda, so the remembered object must be
                    // both a ComposeLambda and a Function0.
                    Function0 onTurnOnLocationClick = (Function0) (ComposeLambda) locationValue;
                    boolean bluetoothChanged = composer2.changedInstance(this$0);
                    Object bluetoothValue = composer2.rememberedValue();
                    if (bluetoothChanged || bluetoothValue == empty) {
                        CheckBluetoothAction turnOnBluetooth = new CheckBluetoothAction(0, this$0, WelcomeBraceletsFragment.class, "turnOnBluetooth",
                                "turnOnBluetooth()V", 0);
                        composer2.updateRememberedValue(turnOnBluetooth);
                        bluetoothValue = turnOnBluetooth;
                    }
                    Function0 onTurnOnBluetoothClick = (Function0) (ComposeLambda) bluetoothValue;
                    // From here on each callback keys on the view model returned by getViewModel
                    // at that moment, so a new view model instance rebuilds the callback even when
                    // the fragment is unchanged.
                    WelcomeBraceletsViewModel accountViewModel = this$0.getViewModel();
                    boolean accountChanged = composer2.changedInstance(accountViewModel);
                    Object accountValue = composer2.rememberedValue();
                    if (accountChanged || accountValue == empty) {
                        DispatchRetryAction createAccount = new DispatchRetryAction(0, accountViewModel, WelcomeBraceletsViewModel.class, "createAccount", "createAccount()V", 0);
                        composer2.updateRememberedValue(createAccount);
                        accountValue = createAccount;
                    }
                    Function0 onCreateAccountClick = (Function0) (ComposeLambda) accountValue;
                    WelcomeBraceletsViewModel loginViewModel = this$0.getViewModel();
                    boolean loginChanged = composer2.changedInstance(loginViewModel);
                    Object loginValue = composer2.rememberedValue();
                    if (loginChanged || loginValue == empty) {
                        DispatchNavigateAction login = new DispatchNavigateAction(0, loginViewModel, WelcomeBraceletsViewModel.class, "login", "login()V", 0);
                        composer2.updateRememberedValue(login);
                        loginValue = login;
                    }
                    Function0 onLoginClick = (Function0) (ComposeLambda) loginValue;
                    WelcomeBraceletsViewModel setupViewModel = this$0.getViewModel();
                    boolean setupChanged = composer2.changedInstance(setupViewModel);
                    Object setupValue = composer2.rememberedValue();
                    if (setupChanged || setupValue == empty) {
                        DispatchBraceletStatusAction setupMeBand = new DispatchBraceletStatusAction(0, setupViewModel, WelcomeBraceletsViewModel.class, "setupMeBand", "setupMeBand()V", 0);
                        composer2.updateRememberedValue(setupMeBand);
                        setupValue = setupMeBand;
                    }
                    Function0 onSetupMeBandClick = (Function0) (ComposeLambda) setupValue;
                    WelcomeBraceletsViewModel supportViewModel = this$0.getViewModel();
                    boolean supportChanged = composer2.changedInstance(supportViewModel);
                    Object supportValue = composer2.rememberedValue();
                    if (supportChanged || supportValue == empty) {
                        // Some blocks assign the new object straight to the slot variable and
                        // others go through a local first, and both leave the same value
                        // remembered and in use.
                        supportValue = new DispatchClearErrorAction(0, supportViewModel, WelcomeBraceletsViewModel.class, "supportClicked", "supportClicked()V", 0);
                        composer2.updateRememberedValue(supportValue);
                    }
                    Function0 onSupportClick = (Function0) (ComposeLambda) supportValue;
                    WelcomeBraceletsViewModel helpViewModel = this$0.getViewModel();
                    boolean helpChanged = composer2.changedInstance(helpViewModel);
                    Object helpValue = composer2.rememberedValue();
                    if (helpChanged || helpValue == empty) {
                        helpValue = new DispatchPrimaryAction(0, helpViewModel, WelcomeBraceletsViewModel.class, "closeHelpScreenClicked",
                                "closeHelpScreenClicked()V", 0);
                        composer2.updateRememberedValue(helpValue);
                    }
                    Function0 closeHelpScreen = (Function0) (ComposeLambda) helpValue;
                    WelcomeBraceletsViewModel backViewModel = this$0.getViewModel();
                    boolean backChanged = composer2.changedInstance(backViewModel);
                    Object backValue = composer2.rememberedValue();
                    if (backChanged || backValue == empty) {
                        backValue = new DispatchDismissAction(0, backViewModel, WelcomeBraceletsViewModel.class, "backClicked", "backClicked()V", 0);
                        composer2.updateRememberedValue(backValue);
                    }
                    Function0 onBackClick = (Function0) (ComposeLambda) backValue;
                    WelcomeBraceletsViewModel closeViewModel = this$0.getViewModel();
                    boolean closeChanged = composer2.changedInstance(closeViewModel);
                    Object closeValue = composer2.rememberedValue();
                    if (closeChanged || closeValue == empty) {
                        closeValue = new DispatchQrCodeCloseAction(0, closeViewModel, WelcomeBraceletsViewModel.class, "onCloseClicked", "onCloseClicked()V", 0);
                        composer2.updateRememberedValue(closeValue);
                    }
                    Function0 onCloseClick = (Function0) (ComposeLambda) closeValue;
                    WelcomeBraceletsViewModel guideViewModel = this$0.getViewModel();
                    boolean guideChanged = composer2.changedInstance(guideViewModel);
                    Object guideValue = composer2.rememberedValue();
                    if (guideChanged || guideValue == empty) {
                        guideValue = new DispatchSecondaryAction(0, guideViewModel, WelcomeBraceletsViewModel.class, "userGuideClicked", "userGuideClicked()V", 0);
                        composer2.updateRememberedValue(guideValue);
                    }
                    Function0 onUserGuideClick = (Function0) (ComposeLambda) guideValue;
                    WelcomeBraceletsViewModel screenViewModel = this$0.getViewModel();
                    boolean screenChanged = composer2.changedInstance(screenViewModel);
                    Object screenValue = composer2.rememberedValue();
                    if (screenChanged || screenValue == empty) {
                        // The first constructor argument is 1 here and 0 in every other named
                        // callback. The signature names one LoginStateViewType argument, and this
                        // is the only callback passed on as a Function1.
                        screenValue = new LoginStateClickHandler(1, screenViewModel, WelcomeBraceletsViewModel.class, "onScreenViewed",
                                "onScreenViewed(Lcom/jalvivo/obvibex/bracelets/screen/welcome/LoginStateViewType;)V",
                                0);
                        composer2.updateRememberedValue(screenValue);
                    }
                    // Passes the two collected states, thirteen Function0 callbacks and one
                    // Function1 positionally. Swapping two Function0 arguments would still compile
                    // but would wire callbacks to the wrong parameters.
                    WelcomeBraceletsScreenKt.WelcomeBraceletsContent(state, effects, openAppSettings, locationPermissionDenied, onBluetoothPermissionDenied, onTurnOnLocationClick, onTurnOnBluetoothClick, onCreateAccountClick, onLoginClick, onSetupMeBandClick, onSupportClick, closeHelpScreen, onBackClick, onCloseClick, onUserGuideClick,
                            (Function1) (ComposeLambda) screenValue, composer2, 0);
                } else {
                    // When skipped, skipToGroupEnd leaves the previously composed screen and its
                    // remembered callbacks untouched.
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Fixes mode 1, so invoke draws the bracelets welcome screen from this fragment's view model.
     */
    public WelcomeScreen(WelcomeBraceletsFragment welcomeBraceletsFragment) {
        this.mode = 1;
        this.target = welcomeBraceletsFragment;
    }
}
