/*
 * Composable content lambda with two behaviours, chosen by which constructor is used. Built from
 * the search-and-connect fragment, it collects the view model's state flow into a state holder,
 * remembers nine method references to the view model as callbacks, and hands them with the state
 * to SearchAndConnectScreen. Built from a completed-workout state, it renders
 * WorkoutCompletedScreen with that state. The variant field is set only by the constructors and
 * drives a switch in invoke, while target holds the fragment or the workout state to match.
 */
package app.bracelet.connect;

import androidx.compose.runtime.Composer;

import com.jalvivo.obvibex.bracelets.screen.searchAndConnect.SearchAndConnectFragment;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.compose.scope.ComposeStateHelper;
import androidx.compose.runtime.MutableState;

import app.trainings.completed.WorkoutCompletedScreenKt;
import app.trainings.completed.WorkoutCompletedScreenState;

import kotlinx.coroutines.flow.FlowKt;
import lambdas.ComposeLambda;

public final class SearchAndConnectContent implements Function2 {
    /**
     * Set to 0 by the fragment constructor and 1 by the workout-state constructor; invoke treats
     * any value other than 0 as the workout branch.
     */
    public final int variant;
    /**
     * Untyped so one field can hold either input; invoke casts it back according to variant, so
     * the two fields must stay paired.
     */
    public final Object target;

    /**
     * Sets variant 0, which routes invoke to the search-and-connect branch.
     */
    public SearchAndConnectContent(SearchAndConnectFragment fragment) {
        this.variant = 0;
        this.target = fragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int i = this.variant;
        Object state = this.target;
        switch (i) {
            case 0: {
                SearchAndConnectFragment fragment = (SearchAndConnectFragment) state;
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                // When the low two bits of changed are 2 and the composer is skipping, nothing
                // this block reads has changed, so the whole group is skipped; otherwise the body
                // runs again.
                if (((changed & 3) != 2 || !composer.getSkipping())) {
                    // The view model's stateFlow is exposed read-only through asStateFlow and
                    // converted by ComposeStateHelper.collectAsState into the MutableState passed
                    // to the screen as viewState.
                    MutableState viewState = ComposeStateHelper.collectAsState(FlowKt.asStateFlow(fragment.getViewModel().stateFlow), composer, 0);
                    // Each callback is a remembered method reference, recreated when the view model instance changes
                    SearchAndConnectViewModel tryAgainTarget = fragment.getViewModel();
                    // changedInstance checks identity against the value recorded on the previous
                    // pass, not equality.
                    boolean tryAgainChanged = composer.changedInstance(tryAgainTarget);
                    Object tryAgainValue = composer.rememberedValue();
                    // Compose's sentinel for a slot that holds nothing yet, as on the first
                    // composition. It is read once and reused by all nine checks below.
                    Object empty = Composer.Companion.getEmpty();
                    // Each remember block reads and writes its own slot in call order, so these
                    // nine blocks must keep the same order and count on every composition, or
                    // cached callbacks would land in the wrong slots.
                    if (tryAgainChanged || tryAgainValue == empty) {
                        // The leading number matches the method's parameter count in the
                        // descriptor. It is 1 here because tryAgainClicked takes one argument, and
                        // 0 for closeHelpScreenClicked, backClicked and userGuideClicked, which
                        // take none.
                        TryAgainClickedReference tryAgainReference = new TryAgainClickedReference(1, tryAgainTarget, SearchAndConnectViewModel.class, "tryAgainClicked",
                                "tryAgainClicked(Lcom/jalvivo/obvibex/reduxcore/bracelets/utils/enumerations/ScreenNameSource;)V",
                                0);
                        composer.updateRememberedValue(tryAgainReference);
                        tryAgainValue = tryAgainReference;
                    }
                    // References are held as ComposeLambda and later cast to Function0 or
                    // Function1 by arity when passed to the screen.
                    ComposeLambda onTryAgain = (ComposeLambda) tryAgainValue;
                    SearchAndConnectViewModel supportTarget = fragment.getViewModel();
                    boolean supportChanged = composer.changedInstance(supportTarget);
                    Object supportValue = composer.rememberedValue();
                    if (supportChanged || supportValue == empty) {
                        SupportClickedReference supportReference = new SupportClickedReference(1, supportTarget, SearchAndConnectViewModel.class, "supportClicked",
                                "supportClicked(Lcom/jalvivo/obvibex/reduxcore/bracelets/utils/enumerations/ScreenNameSource;)V",
                                0);
                        composer.updateRememberedValue(supportReference);
                        supportValue = supportReference;
                    }
                    ComposeLambda onSupport = (ComposeLambda) supportValue;
                    SearchAndConnectViewModel closeHelpTarget = fragment.getViewModel();
                    boolean closeHelpChanged = composer.changedInstance(closeHelpTarget);
                    Object closeHelpValue = composer.rememberedValue();
                    if (closeHelpChanged || closeHelpValue == empty) {
                        CloseHelpScreenClickedReference closeHelpReference = new CloseHelpScreenClickedReference(0, closeHelpTarget, SearchAndConnectViewModel.class, "closeHelpScreenClicked", "closeHelpScreenClicked()V",
                                0);
                        composer.updateRememberedValue(closeHelpReference);
                        closeHelpValue = closeHelpReference;
                    }
                    ComposeLambda onCloseHelp = (ComposeLambda) closeHelpValue;
                    SearchAndConnectViewModel backTarget = fragment.getViewModel();
                    boolean backChanged = composer.changedInstance(backTarget);
                    Object backValue = composer.rememberedValue();
                    if (backChanged || backValue == empty) {
                        BackClickedReference backReference = new BackClickedReference(0, backTarget, SearchAndConnectViewModel.class, "backClicked", "backClicked()V", 0);
                        composer.updateRememberedValue(backReference);
                        backValue = backReference;
                    }
                    ComposeLambda onBack = (ComposeLambda) backValue;
                    SearchAndConnectViewModel connectTarget = fragment.getViewModel();
                    boolean connectChanged = composer.changedInstance(connectTarget);
                    Object connectValue = composer.rememberedValue();
                    if (connectChanged || connectValue == empty) {
                        // Per the descriptor string, connectClicked takes a
                        // BleDevice.BandBleDevice, while itemSelected below takes the broader
                        // BleDevice.
                        ConnectClickedReference connectReference = new ConnectClickedReference(1, connectTarget, SearchAndConnectViewModel.class, "connectClicked",
                                "connectClicked(Lcom/jalvivo/obvibex/domainhardwaremodel/device/BleDevice$BandBleDevice;)V",
                                0);
                        composer.updateRememberedValue(connectReference);
                        connectValue = connectReference;
                    }
                    ComposeLambda onConnect = (ComposeLambda) connectValue;
                    SearchAndConnectViewModel userGuideTarget = fragment.getViewModel();
                    boolean userGuideChanged = composer.changedInstance(userGuideTarget);
                    Object userGuideValue = composer.rememberedValue();
                    if (userGuideChanged || userGuideValue == empty) {
                        UserGuideClickedReference userGuideReference = new UserGuideClickedReference(0, userGuideTarget, SearchAndConnectViewModel.class, "userGuideClicked", "userGuideClicked()V", 0);
                        composer.updateRememberedValue(userGuideReference);
                        userGuideValue = userGuideReference;
                    }
                    ComposeLambda onUserGuide = (ComposeLambda) userGuideValue;
                    SearchAndConnectViewModel helpTarget = fragment.getViewModel();
                    boolean helpChanged = composer.changedInstance(helpTarget);
                    Object helpValue = composer.rememberedValue();
                    if (helpChanged || helpValue == empty) {
                        HelpClickedReference helpReference = new HelpClickedReference(1, helpTarget, SearchAndConnectViewModel.class, "helpClicked",
                                "helpClicked(Lcom/jalvivo/obvibex/reduxcore/bracelets/utils/enumerations/HelpViewSource;)V",
                                0);
                        composer.updateRememberedValue(helpReference);
                        helpValue = helpReference;
                    }
                    ComposeLambda onHelp = (ComposeLambda) helpValue;
                    SearchAndConnectViewModel itemSelectedTarget = fragment.getViewModel();
                    boolean itemSelectedChanged = composer.changedInstance(itemSelectedTarget);
                    Object itemSelectedValue = composer.rememberedValue();
                    if (itemSelectedChanged || itemSelectedValue == empty) {
                        // Assigned straight into itemSelectedValue instead of a local, with the
                        // same effect as the other blocks.
                        itemSelectedValue = new ItemSelectedReference(1, itemSelectedTarget, SearchAndConnectViewModel.class, "itemSelected",
                                "itemSelected(Lcom/jalvivo/obvibex/domainhardwaremodel/device/BleDevice;)V", 0);
                        composer.updateRememberedValue(itemSelectedValue);
                    }
                    ComposeLambda onItemSelected = (ComposeLambda) itemSelectedValue;
                    SearchAndConnectViewModel screenViewedTarget = fragment.getViewModel();
                    boolean screenViewedChanged = composer.changedInstance(screenViewedTarget);
                    Object screenViewedValue = composer.rememberedValue();
                    if (screenViewedChanged || screenViewedValue == empty) {
                        ScreenViewedReference screenViewedReference = new ScreenViewedReference(1, screenViewedTarget, SearchAndConnectViewModel.class, "onScreenViewed",
                                "onScreenViewed(Lcom/jalvivo/obvibex/reduxcore/bracelets/utils/enumerations/ViewStateType;)V",
                                0);
                        composer.updateRememberedValue(screenViewedReference);
                        screenViewedValue = screenViewedReference;
                    }
                    ComposeLambda onScreenViewed = (ComposeLambda) screenViewedValue;
                    // Argument order differs from remember order: state, back, try again, connect,
                    // support, close help, user guide, help, item selected, screen viewed. The
                    // changed flags are passed as 0.
                    SearchAndConnectScreenKt.SearchAndConnectScreen(viewState, (Function0) onBack, (Function1) onTryAgain, (Function1) onConnect, (Function1) onSupport, (Function0) onCloseHelp,
                            (Function0) onUserGuide, (Function1) onHelp, (Function1) onItemSelected, (Function1) onScreenViewed, composer, 0);
                } else {
                    // On the skipped path, the previously emitted group is kept and no callbacks
                    // are rebuilt.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                // Reached for variant 1. The target must be a WorkoutCompletedState, or the cast
                // throws ClassCastException.
                WorkoutCompletedScreenState.WorkoutCompletedState completedState = (WorkoutCompletedScreenState.WorkoutCompletedState) state;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // The incoming changed flags are unboxed and ignored; updateChangedFlags(1), with
                // only the low bit set, is passed instead.
                WorkoutCompletedScreenKt.WorkoutCompletedScreen(completedState, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * flags is accepted but not stored; variant 1 routes invoke to the default branch.
     */
    public SearchAndConnectContent(WorkoutCompletedScreenState.WorkoutCompletedState completedState, int flags) {
        this.variant = 1;
        this.target = completedState;
    }
}
