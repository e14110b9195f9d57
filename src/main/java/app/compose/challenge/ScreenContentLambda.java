/*
 * Groups three composable bodies in one Function2 chosen by kind: kind 0 passes a challenge's name
 * to a material3 call, kind 1 builds the welcome web flow screen from a fragment, and any other
 * kind draws the calendar's days-of-week header for a modifier. For the welcome flow, the view
 * model's state and UI effects are collected into Compose state, and nine callbacks are remembered
 * in the composer's slots and all handed to welcomeWebFlowScreen. Each branch casts the receiver,
 * so it must match the kind.
 */
package app.compose.challenge;

import androidx.compose.material3.xh_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.compose.scope.ComposeStateHelper;
import androidx.compose.runtime.MutableState;
import app.flow.FlowUtils;
import app.reflect.ComposeLambda;

import challenge.ChallengeContent;

import com.jalvivo.obvibex.bracelets.screen.welcomeWebTag.WelcomeWebFlowFragment;
import com.jalvivo.obvibex.dalnolor.ui.calendar.QuameVexScreenKt;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.time.DayOfWeek;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.state.lambdas.ActionFunction;
import app.state.lambdas.ActionOrProviderFunction;

import welcomeweb.BandPreviewAction;
import welcomeweb.BluetoothCheckAction;
import welcomeweb.CloseAction;
import app.onboarding.FinishAction;
import welcomeweb.LocationSettingsAction;
import welcomeweb.SkipAction;
import welcomeweb.WelcomeWebFlowScreenKt;
import welcomeweb.WelcomeWebFlowViewModel;

public final class ScreenContentLambda implements Function2 {
    // Selects which composable content invoke() renders.
    public final int kind;
    /**
     * Holds a ChallengeContent, a WelcomeWebFlowFragment or a Modifier, depending on kind; it is
     * cast only inside the matching branch.
     */
    public final Object receiver;

    /**
     * General constructor; the Modifier constructor at the end of the class fixes kind 2.
     */
    public ScreenContentLambda(int kind, Object receiver) {
        this.kind = kind;
        this.receiver = receiver;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        // Every kind other than 0 and 1 falls through to the days header, so an unexpected kind
        // ends up casting the receiver to Modifier.
        switch (this.kind) {
            case 0:
                return challengeTitle((Composer) composerObj, (Integer) changedObj);
            case 1:
                return welcomeWebFlowContent((Composer) composerObj, (Integer) changedObj);
            default:
                return daysOfWeekHeader((Composer) composerObj, (Integer) changedObj);
        }
    }

    /**
     * Always composes the header with the captured modifier and has no skip check, unlike the
     * other two bodies.
     */
    private final Unit daysOfWeekHeader(Composer composer, int flags) {
        DayOfWeek value = DayOfWeek.SUNDAY;
        Modifier modifier = (Modifier) this.receiver;
        // The incoming flags are ignored here and the header always gets RecomposeScopeImplKt.updateChangedFlags(7).
        QuameVexScreenKt.DaysOfWeekHeader(modifier, composer, RecomposeScopeImplKt.updateChangedFlags(7));
        return Unit.INSTANCE;
    }

    /**
     * The fragment's view model is fetched again for each callback rather than cached, so the
     * view-model callbacks are keyed on whatever getViewModel returns during this composition.
     */
    private final Unit welcomeWebFlowContent(final Composer composer, final int flags) {
        // Same skip rule as the title: the group is skipped only when the low flag bits equal 2
        // and the composer allows skipping.
        if (((flags & 3) != 2 || !composer.getSkipping())) {
            final WelcomeWebFlowFragment welcomeWebFlowFragment = (WelcomeWebFlowFragment) this.receiver;
            // The view model's state goes through FlowUtils.asStateFlow and is collected into
            // Compose state, which welcomeWebFlowScreen receives as its first argument.
            MutableState viewState = ComposeStateHelper.collectAsState(FlowUtils.asStateFlow(welcomeWebFlowFragment.getViewModel().state), composer, 0);
            // UI effects from the provider are collected into a second state that is passed right
            // after the view state.
            MutableState uiEffectState = ComposeStateHelper.collectAsStateWithInitial(welcomeWebFlowFragment.getViewModel().uiEffectsProvider.effects(), null, null, composer, 48, 2);
            // Each callback is remembered and only recreated when its receiver changes.
            boolean changed = composer.changedInstance(welcomeWebFlowFragment);
            // Each rememberedValue call reads the next slot in turn, so these nine blocks must
            // keep their order; inserting or reordering one shifts which slot each block reads.
            Object value = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // A new action is built on first composition, when the slot holds the empty marker, or
            // when the fragment instance differs; otherwise the stored one is reused, which keeps
            // the callback identity stable across recompositions.
            if (changed || value == empty) {
                // The bound reference names the fragment's turnOnLocationSettings()V as its
                // target.
                LocationSettingsAction locationSettingsAction = new LocationSettingsAction(0, welcomeWebFlowFragment, WelcomeWebFlowFragment.class, "turnOnLocationSettings", "turnOnLocationSettings()V", 0);
                composer.updateRememberedValue(locationSettingsAction);
                value = locationSettingsAction;
            }
            ComposeLambda composeLambda = (ComposeLambda) value;
            boolean changed2 = composer.changedInstance(welcomeWebFlowFragment);
            Object value2 = composer.rememberedValue();
            if (changed2 || value2 == empty) {
                BluetoothCheckAction bluetoothCheckAction = new BluetoothCheckAction(0, welcomeWebFlowFragment, WelcomeWebFlowFragment.class, "turnOnBluetooth", "turnOnBluetooth()V", 0);
                composer.updateRememberedValue(bluetoothCheckAction);
                value2 = bluetoothCheckAction;
            }
            ComposeLambda composeLambda2 = (ComposeLambda) value2;
            WelcomeWebFlowViewModel viewModel = welcomeWebFlowFragment.getViewModel();
            // From here on the callbacks are keyed on the view model instance rather than the
            // fragment, so a new view model alone is enough to rebuild them.
            boolean changed3 = composer.changedInstance(viewModel);
            Object value3 = composer.rememberedValue();
            if (changed3 || value3 == empty) {
                BandPreviewAction bandPreviewAction = new BandPreviewAction(0, viewModel, WelcomeWebFlowViewModel.class, "setupBand", "setupBand()V", 0);
                composer.updateRememberedValue(bandPreviewAction);
                value3 = bandPreviewAction;
            }
            ComposeLambda composeLambda3 = (ComposeLambda) value3;
            WelcomeWebFlowViewModel viewModel2 = welcomeWebFlowFragment.getViewModel();
            boolean changed4 = composer.changedInstance(viewModel2);
            Object value4 = composer.rememberedValue();
            if (changed4 || value4 == empty) {
                CloseAction closeAction = new CloseAction(0, viewModel2, WelcomeWebFlowViewModel.class, "closeClicked", "closeClicked()V", 0);
                composer.updateRememberedValue(closeAction);
                value4 = closeAction;
            }
            ComposeLambda composeLambda4 = (ComposeLambda) value4;
            WelcomeWebFlowViewModel viewModel3 = welcomeWebFlowFragment.getViewModel();
            boolean changed5 = composer.changedInstance(viewModel3);
            Object value5 = composer.rememberedValue();
            if (changed5 || value5 == empty) {
                FinishAction finishAction = new FinishAction(0, viewModel3, WelcomeWebFlowViewModel.class, "onScreenViewed", "onScreenViewed()V", 0);
                composer.updateRememberedValue(finishAction);
                value5 = finishAction;
            }
            ComposeLambda composeLambda5 = (ComposeLambda) value5;
            WelcomeWebFlowViewModel viewModel4 = welcomeWebFlowFragment.getViewModel();
            boolean changed6 = composer.changedInstance(viewModel4);
            Object value6 = composer.rememberedValue();
            if (changed6 || value6 == empty) {
                SkipAction skipAction = new SkipAction(0, viewModel4, WelcomeWebFlowViewModel.class, "dontHaveBandClicked", "dontHaveBandClicked()V", 0);
                composer.updateRememberedValue(skipAction);
                value6 = skipAction;
            }
            ComposeLambda composeLambda6 = (ComposeLambda) value6;
            boolean changed7 = composer.changedInstance(welcomeWebFlowFragment);
            Object value7 = composer.rememberedValue();
            if (changed7 || value7 == empty) {
                // This lambda, the next one and the ActionLambda below are remembered the same
                // way, each keyed on the fragment.
                ActionFunction actionFunction = new ActionFunction(2, welcomeWebFlowFragment);
                composer.updateRememberedValue(actionFunction);
                value7 = actionFunction;
            }
            Function0 function0 = (Function0) value7;
            boolean changed8 = composer.changedInstance(welcomeWebFlowFragment);
            Object value8 = composer.rememberedValue();
            if (changed8 || value8 == empty) {
                ActionOrProviderFunction actionOrProviderFunction = new ActionOrProviderFunction(1, welcomeWebFlowFragment);
                composer.updateRememberedValue(actionOrProviderFunction);
                value8 = actionOrProviderFunction;
            }
            Function0 function02 = (Function0) value8;
            boolean changed9 = composer.changedInstance(welcomeWebFlowFragment);
            Object value9 = composer.rememberedValue();
            if (changed9 || value9 == empty) {
                // Kind 4 reaches ActionLambda's default branch, which checks the Bluetooth
                // permission rationales and may dispatch the show-settings event.
                ActionLambda actionLambda = new ActionLambda(4, welcomeWebFlowFragment);
                composer.updateRememberedValue(actionLambda);
                value9 = actionLambda;
            }
            // Argument order matters: the dontHaveBandClicked callback is passed before the close
            // and onScreenViewed callbacks, not in the order they were built.
            WelcomeWebFlowScreenKt.welcomeWebFlowScreen(viewState, uiEffectState, function0, function02, (Function0) value9, (Function0) composeLambda, (Function0) composeLambda2, (Function0) composeLambda3, (Function0) composeLambda6, (Function0) composeLambda4, (Function0) composeLambda5, null, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 0 body: the challenge's name goes to the same material3 call used by
     * ChallengeTitleLambda, but with 0 where that class passes 6.
     */
    private final Unit challengeTitle(final Composer composer, final int flags) {
        final ChallengeContent challengeContent = (ChallengeContent) this.receiver;
        if (((flags & 3) != 2 || !composer.getSkipping())) {
            xh_2.d(challengeContent.name, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Builds a kind-2 lambda for the days header; the changed argument is not stored.
     */
    public ScreenContentLambda(Modifier modifier, int changed) {
        this.kind = 2;
        DayOfWeek value = DayOfWeek.SUNDAY;
        this.receiver = modifier;
    }
}
