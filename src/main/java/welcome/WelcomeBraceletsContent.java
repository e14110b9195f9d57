/*
 * One Function2 type serving two composable bodies, picked by kind. Kind 0 collects the store view
 * model's state as Compose state and remembers nine click handlers, each keyed on the fragment or
 * on the view model it binds. It then passes them with the state to WelcomeBraceletsScreen.
 * Remembered values live in the Composer's slots in call order, so the sequence of rememberedValue
 * calls must stay identical on every composition. Kind 1 just forwards ImageProps to ImageItem.
 */
package welcome;

import androidx.compose.runtime.Composer;

import actions.CancelActionFunction;
import actions.DismissActionFunction;
import actions.HelpActionFunction;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.MutableState;
import app.contentbuilder.ui.ImageItemKt;

import com.jalvivo.obvibex.bracelets.screen.welcomeWithStore.WelcomeBraceletsStoreFragment;
import com.jalvivo.obvibex.contentbuilder.ui.model.PageContentProps;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import lambdas.ComposeLambda;

public final class WelcomeBraceletsContent implements Function2 {

    /**
     * Chooses the branch in invoke; the constructors set only 0 or 1, and any non-zero value takes
     * the image branch.
     */
    public final int kind;
    /**
     * Holds the fragment or the ImageProps and is cast back according to kind, so kind and target
     * must always be set together.
     */
    public final Object target;

    /**
     * Sets kind 0, so invoke treats target as the fragment.
     */
    public WelcomeBraceletsContent(WelcomeBraceletsStoreFragment target) {
        this.kind = 0;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                WelcomeBraceletsStoreFragment welcomeBraceletsStoreFragment = (WelcomeBraceletsStoreFragment) this.target;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // Only the low two bits of the changed word matter: the body is skipped when they
                // equal 2 and the Composer allows skipping. For example, flags 6 give 6 & 3 = 2,
                // so with skipping on the call jumps to skipToGroupEnd.
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    // The returned State is read by WelcomeBraceletsScreen, so each new emission
                    // recomposes where it is read; getViewModel is called afresh on every run.
                    MutableState collectAsState = SnapshotStateKt.collectAsState(welcomeBraceletsStoreFragment.getViewModel().stateHolder.getState(), null, null, composer, 48, 2);
                    // Each callback below is rebuilt only when J reports a change to its key or H
                    // returns Composer.Companion.getEmpty(). Otherwise the object read from H is reused, and a
                    // rebuilt one is handed to C.
                    boolean fragmentChanged = composer.changedInstance(welcomeBraceletsStoreFragment);
                    Object H = composer.rememberedValue();
                    // The empty sentinel is fetched once and compared by identity against every
                    // slot read below.
                    Object composerValue = Composer.Companion.getEmpty();
                    if (fragmentChanged || H == composerValue) {
                        // The bound callback holds this fragment, so it must be rebuilt when the
                        // fragment instance changes, or it would call into the old one.
                        TurnOnLocationSettingsFunction function02 = new TurnOnLocationSettingsFunction(0, welcomeBraceletsStoreFragment, WelcomeBraceletsStoreFragment.class, "turnOnLocationSettings", "turnOnLocationSettings()V", 0);
                        composer.updateRememberedValue(function02);
                        H = function02;
                    }
                    // Each cast assumes the slot holds what this block stored; reordering or
                    // adding remember calls would hand a slot another block's object and throw
                    // ClassCastException.
                    ComposeLambda function03 = (ComposeLambda) H;
                    boolean fragmentChanged2 = composer.changedInstance(welcomeBraceletsStoreFragment);
                    Object H2 = composer.rememberedValue();
                    if (fragmentChanged2 || H2 == composerValue) {
                        TurnOnBluetoothFunction function05 = new TurnOnBluetoothFunction(0, welcomeBraceletsStoreFragment, WelcomeBraceletsStoreFragment.class, "turnOnBluetooth", "turnOnBluetooth()V", 0);
                        composer.updateRememberedValue(function05);
                        H2 = function05;
                    }
                    ComposeLambda function06 = (ComposeLambda) H2;
                    // The three view-model handlers each call getViewModel again and key on the
                    // instance it returns, so a new view model rebuilds only those three.
                    WelcomeBraceletsStoreViewModel viewModel = welcomeBraceletsStoreFragment.getViewModel();
                    boolean viewModelChanged = composer.changedInstance(viewModel);
                    Object H3 = composer.rememberedValue();
                    if (viewModelChanged || H3 == composerValue) {
                        BackClickedFunction function08 = new BackClickedFunction(0, viewModel, WelcomeBraceletsStoreViewModel.class, "backClicked", "backClicked()V", 0);
                        composer.updateRememberedValue(function08);
                        H3 = function08;
                    }
                    ComposeLambda function09 = (ComposeLambda) H3;
                    WelcomeBraceletsStoreViewModel viewModel2 = welcomeBraceletsStoreFragment.getViewModel();
                    boolean viewModel2Changed = composer.changedInstance(viewModel2);
                    Object H4 = composer.rememberedValue();
                    if (viewModel2Changed || H4 == composerValue) {
                        DontHaveBandClickedFunction function011 = new DontHaveBandClickedFunction(0, viewModel2, WelcomeBraceletsStoreViewModel.class, "dontHaveBandClicked", "dontHaveBandClicked()V", 0);
                        composer.updateRememberedValue(function011);
                        H4 = function011;
                    }
                    ComposeLambda function012 = (ComposeLambda) H4;
                    WelcomeBraceletsStoreViewModel viewModel3 = welcomeBraceletsStoreFragment.getViewModel();
                    boolean viewModel3Changed = composer.changedInstance(viewModel3);
                    Object H5 = composer.rememberedValue();
                    if (viewModel3Changed || H5 == composerValue) {
                        SetupBandFunction function014 = new SetupBandFunction(0, viewModel3, WelcomeBraceletsStoreViewModel.class, "setupBand", "setupBand()V", 0);
                        composer.updateRememberedValue(function014);
                        H5 = function014;
                    }
                    ComposeLambda function015 = (ComposeLambda) H5;
                    boolean fragmentChanged3 = composer.changedInstance(welcomeBraceletsStoreFragment);
                    Object function017 = composer.rememberedValue();
                    if (fragmentChanged3 || function017 == composerValue) {
                        // This handler and the help, dismiss and cancel handlers are keyed on the
                        // fragment alone; their leading ints are passed as given.
                        function017 = new io.intercom.android.sdk.post.b_2(2, welcomeBraceletsStoreFragment);
                        composer.updateRememberedValue(function017);
                    }
                    Function0 function018 = (Function0) function017;
                    boolean fragmentChanged4 = composer.changedInstance(welcomeBraceletsStoreFragment);
                    Object function020 = composer.rememberedValue();
                    if (fragmentChanged4 || function020 == composerValue) {
                        function020 = new HelpActionFunction(2, welcomeBraceletsStoreFragment);
                        composer.updateRememberedValue(function020);
                    }
                    Function0 function021 = (Function0) function020;
                    boolean fragmentChanged5 = composer.changedInstance(welcomeBraceletsStoreFragment);
                    Object function023 = composer.rememberedValue();
                    if (fragmentChanged5 || function023 == composerValue) {
                        function023 = new DismissActionFunction(1, welcomeBraceletsStoreFragment);
                        composer.updateRememberedValue(function023);
                    }
                    Function0 function024 = (Function0) function023;
                    // These casts hold only if each bound callback also implements Function0;
                    // otherwise the call below throws.
                    Function0 locationFunction = (Function0) function03;
                    Function0 bluetoothFunction = (Function0) function06;
                    Function0 backFunction = (Function0) function09;
                    Function0 setupBandFunction = (Function0) function015;
                    Function0 dontHaveBandFunction = (Function0) function012;
                    boolean fragmentChanged6 = composer.changedInstance(welcomeBraceletsStoreFragment);
                    Object function025 = composer.rememberedValue();
                    if (fragmentChanged6 || function025 == composerValue) {
                        function025 = new CancelActionFunction(2, welcomeBraceletsStoreFragment);
                        composer.updateRememberedValue(function025);
                    }
                    // Handlers are passed in a different order from the one they were remembered
                    // in: setup comes before don't-have-band, and the Composer and flag 0 come
                    // last. The list must match WelcomeBraceletsScreen's parameters.
                    WelcomeBraceletsScreenKt.WelcomeBraceletsScreen(collectAsState, function018, function021, function024, locationFunction, bluetoothFunction, backFunction, setupBandFunction, dontHaveBandFunction, (Function0) function025, composer, 0);
                } else {
                    // Skipping leaves every remembered slot as it was, so the next full run finds
                    // them in the same order.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                // The flags are fixed at RecomposeScopeImplKt.updateChangedFlags(1), and the second call argument is ignored.
                PageContentProps.ImageProps imageProps = (PageContentProps.ImageProps) this.target;
                Composer composer = (Composer) obj;
                ImageItemKt.ImageItem(imageProps, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Sets kind 1, so invoke takes the default branch and casts target back to ImageProps.
     */
    public WelcomeBraceletsContent(PageContentProps.ImageProps target, int i) {
        this.kind = 1;
        this.target = target;
    }

}
