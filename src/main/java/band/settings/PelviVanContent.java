/*
 * Compose content lambda for a fragment-hosted band settings screen. On a pass that is not
 * skipped, it collects two flows from the fragment's view model into Compose state. It then builds
 * eight method references to view model methods, each cached in the composition and rebuilt only
 * when the view model instance changes. All of these go to PelviVanScreen in a fixed order.
 */
package band.settings;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import com.jalvivo.obvibex.bracelets.screen.settings.PelviVanFragment;

import kotlin.reflect.KFunction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;


/**
 * Renders the band settings screen.
 *
 * <p>Collects the band connection state from the fragment's view model and passes it, together
 * with remembered references to the view model's actions, to the settings screen.
 */
public final class PelviVanContent implements Function2 {
    public final PelviVanFragment fragment;

    public PelviVanContent(PelviVanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer c = (Composer) p0;
        int flags = (Integer) p1;
        // The body runs unless the low two bits of flags equal 2 and the composer allows skipping;
        // for example, flags 2 with skipping true go to skipToGroupEnd, while flags 0 or 3 always
        // compose.
        if (((flags & 3) != 2 || !c.getSkipping())) {
            PelviVanFragment fragment = this.fragment;
            PelviVanViewModel viewModel = fragment.getViewModel();
            // The first flow's current value is read right away, so bandConnectionState is a
            // snapshot for this pass, and a new emission triggers recomposition.
            BandConnectionState bandConnectionState = (BandConnectionState) SnapshotStateKt.collectAsState(viewModel.getStateFlow(), null, c, 8, 1).getValue();
            PelviVanFragment fragment_2 = this.fragment;
            // The second flow is kept as the State object rather than its value, so PelviVanScreen
            // reads it itself.
            State bool = SnapshotStateKt.collectAsState(fragment_2.getViewModel().getUiState(), null, c, 8, 1);
            PelviVanViewModel viewModel_2 = this.fragment.getViewModel();
            // Each block compares the current view model with the one recorded for this slot. On a
            // changed instance, or an empty slot on first composition, it creates and stores a new
            // reference; otherwise the cached one is reused. rememberedValue reads slots in call
            // order, so the eight blocks must keep their order and count, and none may run
            // conditionally.
            boolean changed = c.changedInstance(viewModel_2);
            Object rememberedValue = c.rememberedValue();
            // Fetched once and used as the empty-slot sentinel in all eight checks.
            Object emptyValue = Composer.Companion.getEmpty();
            if (changed || rememberedValue == emptyValue) {
                rememberedValue = new FirmwareBandClicked(0, viewModel_2, PelviVanViewModel.class, "firmwareBandClicked", "firmwareBandClicked()V", 0);
                c.updateRememberedValue(rememberedValue);
            }

            // The cached object must be a KFunction that also implements Function0; anything else
            // in this slot throws ClassCastException.
            Function0 function0 = (Function0) (KFunction) rememberedValue;
            PelviVanViewModel viewModel_3 = this.fragment.getViewModel();
            boolean changed_2 = c.changedInstance(viewModel_3);
            Object rememberedValue_2 = c.rememberedValue();
            if (changed_2 || rememberedValue_2 == emptyValue) {
                rememberedValue_2 = new DeleteBandClicked(0, viewModel_3, PelviVanViewModel.class, "deleteBandClicked", "deleteBandClicked()V", 0);
                c.updateRememberedValue(rememberedValue_2);
            }

            Function0 function0_2 = (Function0) (KFunction) rememberedValue_2;
            PelviVanViewModel viewModel_4 = this.fragment.getViewModel();
            boolean changed_3 = c.changedInstance(viewModel_4);
            Object rememberedValue_3 = c.rememberedValue();
            if (changed_3 || rememberedValue_3 == emptyValue) {
                // Arity 1 matches the int parameter in the descriptor "(I)V", which is why this
                // reference is cast to Function1 below while the arity-0 ones become Function0.
                rememberedValue_3 = new BrightnessChanged(1, viewModel_4, PelviVanViewModel.class, "brightnessChanged", "brightnessChanged(I)V", 0);
                c.updateRememberedValue(rememberedValue_3);
            }

            Function1 function1 = (Function1) (KFunction) rememberedValue_3;
            PelviVanViewModel viewModel_5 = this.fragment.getViewModel();
            boolean changed_4 = c.changedInstance(viewModel_5);
            Object rememberedValue_4 = c.rememberedValue();
            if (changed_4 || rememberedValue_4 == emptyValue) {
                rememberedValue_4 = new ChangeBrightnessErrorPopupView(0, viewModel_5, PelviVanViewModel.class, "changeBrightnessErrorPopupView", "changeBrightnessErrorPopupView()V", 0);
                c.updateRememberedValue(rememberedValue_4);
            }

            Function0 function0_3 = (Function0) (KFunction) rememberedValue_4;
            PelviVanViewModel viewModel_6 = this.fragment.getViewModel();
            boolean changed_5 = c.changedInstance(viewModel_6);
            Object rememberedValue_5 = c.rememberedValue();
            if (changed_5 || rememberedValue_5 == emptyValue) {
                rememberedValue_5 = new BandDisconnect(0, viewModel_6, PelviVanViewModel.class, "bandDisconnect", "bandDisconnect()V", 0);
                c.updateRememberedValue(rememberedValue_5);
            }

            Function0 function0_4 = (Function0) (KFunction) rememberedValue_5;
            PelviVanViewModel viewModel_7 = this.fragment.getViewModel();
            boolean changed_6 = c.changedInstance(viewModel_7);
            Object rememberedValue_6 = c.rememberedValue();
            if (changed_6 || rememberedValue_6 == emptyValue) {
                // Arity 1 again, for the boolean parameter in "(Z)V", so this is the second
                // Function1 passed to the screen.
                rememberedValue_6 = new HeartRateTrackingChanged(1, viewModel_7, PelviVanViewModel.class, "heartRateTrackingChanged", "heartRateTrackingChanged(Z)V", 0);
                c.updateRememberedValue(rememberedValue_6);
            }

            Function1 function1_2 = (Function1) (KFunction) rememberedValue_6;
            PelviVanViewModel viewModel_8 = this.fragment.getViewModel();
            boolean changed_7 = c.changedInstance(viewModel_8);
            Object rememberedValue_7 = c.rememberedValue();
            if (changed_7 || rememberedValue_7 == emptyValue) {
                rememberedValue_7 = new BackClick(0, viewModel_8, PelviVanViewModel.class, "backClick", "backClick()V", 0);
                c.updateRememberedValue(rememberedValue_7);
            }

            Function0 function0_5 = (Function0) (KFunction) rememberedValue_7;
            PelviVanViewModel viewModel_9 = this.fragment.getViewModel();
            boolean changed_8 = c.changedInstance(viewModel_9);
            Object rememberedValue_8 = c.rememberedValue();
            if (changed_8 || rememberedValue_8 == emptyValue) {
                rememberedValue_8 = new SedentaryReminderClick(0, viewModel_9, PelviVanViewModel.class, "sedentaryReminderClick", "sedentaryReminderClick()V", 0);
                c.updateRememberedValue(rememberedValue_8);
            }

            // Argument order must match PelviVanScreen: state, bool, then firmware, delete,
            // brightness, brightness error, disconnect, heart rate, back and sedentary reminder.
            // Swapping two Function0 values still compiles but wires the wrong click.
            PelviVanScreensKt.PelviVanScreen(bandConnectionState, bool, function0, function0_2, function1, function0_3, function0_4, function1_2, function0_5, (Function0) (KFunction) rememberedValue_8, c, 8);
        } else {
            // Nothing is collected or remembered on this path; the composer keeps the previous
            // output of the group.
            c.skipToGroupEnd();
        }

        // Both branches end here and return Unit.
        return Unit.INSTANCE;
    }
}
