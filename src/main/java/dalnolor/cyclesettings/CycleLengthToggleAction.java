/*
 * Packs two unrelated zero-argument callbacks into one class, chosen by variant. Variant 0 toggles
 * the cycle-length input section and reports the CYCLE_LENGTH settings type. Any other variant
 * turns layout coordinates into a rounded menu offset. The types of primary and secondary depend
 * on variant, and each branch casts them itself, so a mismatched pairing fails with
 * ClassCastException on invoke.
 */
package dalnolor.cyclesettings;

import androidx.compose.ui.layout.LayoutCoordinates;

import com.jalvivo.obvibex.reduxcore.dalnolor.DalnoLorOnboardingState.InputSection;
import com.jalvivo.obvibex.periodtrackerdomain.models.CycleTrackerSettingsType;
import androidx.compose.ui.unit.IntOffsetKt;

import androidx.compose.runtime.MutableState;
import app.compose4.TextContextMenuHost;
import units.PackedOffset;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CycleLengthToggleAction implements Function0 {
    public final int variant;
    public final Object primary;
    public final Object secondary;

    public CycleLengthToggleAction(int variant, Object primary, Object secondary) {
        this.variant = variant;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch(this.variant) {
            case 0:
                Function1 function1 = (Function1) this.primary;
                MutableState mutableState = (MutableState) this.secondary;
                InputSection section = InputSection.CYCLE_LENGTH;
                // Collapses the section when it is already open, otherwise opens it
                mutableState.setValue(((InputSection) mutableState.getValue()) == section ? null : section);
                CycleTrackerSettingsType settingsType = CycleTrackerSettingsType.CYCLE_LENGTH;
                // The callback gets CYCLE_LENGTH whether the section was just opened or just
                // closed. For example, an open CYCLE_LENGTH becomes null, and an open
                // PERIOD_LENGTH or null becomes CYCLE_LENGTH.
                function1.invoke(settingsType);
                return Unit.INSTANCE;

            default:
                // The returned long holds the float x in its high 32 bits and the float y in its
                // low 32 bits, which the following statement unpacks by shift and int truncation.
                long menuOffset = ((TextContextMenuHost) this.primary).toMenuOffset((LayoutCoordinates) ((Function0) this.secondary).invoke());
                // The offset rounded to whole pixels (Offset.round(), whose compiled name Java cannot call).
                long adjustedOffset = IntOffsetKt.IntOffset(Math.round(Float.intBitsToFloat((int) (menuOffset >> 32))), Math.round(Float.intBitsToFloat((int) menuOffset)));
                // For example, x 10.6 and y -3.5 give 11 and -3, because Math.round rounds halves
                // toward positive infinity, and the rounded pair is packed again into the returned
                // PackedOffset.
                return new PackedOffset(adjustedOffset);

        }
    }
}
