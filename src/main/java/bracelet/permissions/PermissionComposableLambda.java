/*
 * Function2 that switches on $arity between three composable bodies. Case 0 draws the
 * battery-saver bottom sheet: it starts an effect keyed on Unit, then builds the sheet with a
 * remembered settings action and a remembered reference to the view model's negative-click
 * handler. Case 1 renders ClickContent around a stored callback. Any other value shows the
 * withdraw-band-analytics consent screen from the view state its presenter exposes. block must
 * match the chosen case, or invoke throws ClassCastException.
 */
package bracelet.permissions;

import androidx.compose.runtime.Composer;
import androidx.fragment.app.Fragment;

import app.designsystem.bottomsheet.ModalTemplateAction;
import app.designsystem.bottomsheet.ModalTemplateKt;
import app.personaldata.withdrawbandanalytics.WithdrawBandAnalyticsConsentScreenKt;
import app.personaldata.withdrawbandanalytics.WithdrawBandAnalyticsConsentViewModel;
import app.personaldata.withdrawbandanalytics.WithdrawBandAnalyticsConsentViewState;

import com.jalvivo.obvibex.bracelets.screen.bottomsheet.permissions.BatterySaverBottomSheetDialog;
import com.jalvivo.obvibex.personaldata.screens.consent.bandanalytics.WithdrawBandAnalyticsConsentFragment;
import com.jalvivo.workoutme.R;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Lazy;
import components.ClickContentKt;
import functions.ComposeLambda;
import painter.Painter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import runtime.Effects;
import runtime.StateCollection;

public final class PermissionComposableLambda implements Function2 {
    public final int $arity;
    public final Object block;

    /**
     * The fragment must be a BatterySaverBottomSheetDialog when arity is 0, and a
     * WithdrawBandAnalyticsConsentFragment for any value other than 0 or 1.
     */
    public PermissionComposableLambda(Fragment fragment, int arity) {
        this.$arity = arity;
        this.block = fragment;
    }

    /**
     * Always sets $arity to 1 regardless of the arity argument, so invoke takes the ClickContent
     * branch.
     */
    public PermissionComposableLambda(int arity, Function0 onClickListener) {
        this.$arity = 1;
        this.block = onClickListener;
    }

    public final Object invoke(Object obj, Object obj2) {
        int i = this.$arity;
        Object target = this.block;
        switch (i) {
            case 0: {
                BatterySaverBottomSheetDialog batterySaverBottomSheetDialog = (BatterySaverBottomSheetDialog) target;
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // The body runs unless the composer may skip. For example, with changed 2 the low
                // bits equal 2 and bit 0 is clear, so skipToGroupEnd may run instead.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The key is the constant Unit.INSTANCE, so it never differs between
                    // compositions. The effect object itself is remembered per dialog instance.
                    Unit effectKey = Unit.INSTANCE;
                    boolean effectChanged = composer.changedInstance(batterySaverBottomSheetDialog);
                    Object effect = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (effectChanged || effect == empty) {
                        effect = new BatterySaverDialogEffect(batterySaverBottomSheetDialog, null);
                        composer.updateRememberedValue(effect);
                    }
                    // The effect is registered before the sheet content is built. The remembered
                    // effect, settings action and dismiss reference take their slots in that order
                    // on every composition.
                    Effects.launchedEffect(composer, effectKey, (Function2) effect);
                    Painter icon = androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.ic_battery_saver, composer, 0);
                    String title = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.bracelet_battery_saver_title_ft, new Object[0], composer, 0);
                    String description = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.bracelet_battery_saver_description_ft, new Object[0], composer, 0);
                    String positiveText = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.bracelet_battery_turn_on, new Object[0], composer, 0);
                    boolean dialogChanged = composer.changedInstance(batterySaverBottomSheetDialog);
                    Object settingsAction = composer.rememberedValue();
                    // Reuses the empty marker fetched above. The settings action is rebuilt only
                    // when the dialog instance changes or the slot is empty.
                    if (dialogChanged || settingsAction == empty) {
                        settingsAction = new BatterySaverSettingsAction(batterySaverBottomSheetDialog);
                        composer.updateRememberedValue(settingsAction);
                    }
                    Function0 function0 = (Function0) settingsAction;
                    ModalTemplateAction positiveAction = new ModalTemplateAction(positiveText, true, function0);
                    String negativeText = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.bracelet_not_now, new Object[0], composer, 0);
                    BatterySaverViewModel viewModel = batterySaverBottomSheetDialog.getViewModel();
                    boolean viewModelChanged = composer.changedInstance(viewModel);
                    Object dismissReference = composer.rememberedValue();
                    if (viewModelChanged || dismissReference == empty) {
                        // Bound to onIgnoreBatteryOptimisationNegativeClick on the current view
                        // model, and rebuilt when getViewModel yields a different instance.
                        dismissReference = new BatterySaverDismissReference(0, viewModel, BatterySaverViewModel.class, "onIgnoreBatteryOptimisationNegativeClick", "onIgnoreBatteryOptimisationNegativeClick()V", 0);
                        composer.updateRememberedValue(dismissReference);
                    }
                    ModalTemplateAction negativeAction = new ModalTemplateAction(negativeText, true, (Function0) ((ComposeLambda) dismissReference));
                    // Unlike the location sheet, the icon goes in the fifth argument and the
                    // fourth is null.
                    ModalTemplateKt.ModalTemplateWithSubtitle(title, null, description, null, icon, positiveAction, negativeAction, null, null, composer, 32768, 394);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Function0 function = (Function0) target;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The flags are always updateChangedFlags(1), independent of the incoming changed
                // value.
                ClickContentKt.ClickContent(function, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            default: {
                WithdrawBandAnalyticsConsentFragment withdrawBandAnalyticsConsentFragment = (WithdrawBandAnalyticsConsentFragment) target;
                Composer composer2 = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer2.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // presenter is read as a Kotlin Lazy, so the view model is created on first
                    // access. The result of collectAsState is read with getValue() and cast to
                    // WithdrawBandAnalyticsConsentViewState before it is passed to the screen.
                    WithdrawBandAnalyticsConsentScreenKt.WithdrawBandAnalyticsConsentScreen((WithdrawBandAnalyticsConsentViewState) StateCollection.collectAsState(((WithdrawBandAnalyticsConsentViewModel) ((Lazy) withdrawBandAnalyticsConsentFragment.presenter).getValue()).viewState, composer2, 0).getValue(), composer2, 8);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
