/*
 * Two-mode composable lambda. Mode 0, set by the String constructor, builds a preview screen: it
 * remembers an int state starting at 0 and passes ScaffoldKt.a two lambdas, one built from
 * ButtonContent and one from ColumnItem. Both lambdas share that state and the args array, so
 * invoking the ButtonContent callback changes which argument the column shows. Mode 1 draws
 * SleepStagesSection with the sleep data, modifier and click callback. The Object fields hold
 * different types per mode and are cast back in invoke.
 */
package app.ui;

import androidx.compose.material.ScaffoldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.tooling.PreviewActivity;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.ParcelableSnapshotMutableIntState;
import androidx.compose.runtime.MutableIntState;
import app.sleep.ui.SleepStagesSectionKt;
import sleep.dashboard.DailySleepStagesData;
import async.subscriptions.ComposableLambdas;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenContent implements Function2 {
    public final int mode;
    public final Object payload;
    public final Object label;
    public final Object onClick;

    /**
     * label and onClick are both Strings here. They are forwarded to ColumnItem as its subtitle
     * and title.
     */
    public ScreenContent(String label, String onClick, Object[] payload) {
        this.mode = 0;
        this.payload = payload;
        this.label = label;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer;
        int bitmask;
        switch (this.mode) {
            case 0:
                Object[] args = (Object[]) this.payload;
                String label = (String) this.label;
                String onClick = (String) this.onClick;
                composer = (Composer) obj;
                bitmask = ((Integer) obj2) & 3;
                int stable = PreviewActivity.b;
                if (((bitmask != 2) || !composer.getSkipping())) {
                    // A ParcelableSnapshotMutableIntState starting at 0 is built only when H() returns Composer.Companion.getEmpty();
                    // otherwise the existing value is reused.
                    Object localInt = composer.rememberedValue();
                    if (localInt == Composer.Companion.getEmpty()) {
                        localInt = new ParcelableSnapshotMutableIntState(0);
                        composer.updateRememberedValue(localInt);
                    }
                    MutableIntState controller = (MutableIntState) localInt;
                    // Each composableLambda gets a fixed key, so the composer can keep the same
                    // lambda across recompositions. The ButtonContent lambda fills the sixth
                    // argument slot and the ColumnItem lambda fills the last lambda slot.
                    ScaffoldKt.a(null, null, null, null, null,
                            ComposableLambdas.composableLambda(958604965, new ButtonContent(args, controller), composer), 0,
                            false, null, 0.0f, 0L, 0L, 0L, 0L, 0L,
                            ComposableLambdas.composableLambda(57310875, new ColumnItem(label, onClick, args, controller), composer),
                            composer, 196608, 131039);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                DailySleepStagesData stages = (DailySleepStagesData) this.payload;
                Modifier modifier = (Modifier) this.label;
                Function0 goToSleepDetails = (Function0) this.onClick;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // This branch has no skip check. SleepStagesSection gets changed flags derived
                // from the constant 49.
                SleepStagesSectionKt.SleepStagesSection(stages, modifier, goToSleepDetails, composer2, RecomposeScopeImplKt.updateChangedFlags(49));
                return Unit.INSTANCE;
        }
    }

    /**
     * Selects mode 1. label holds the Modifier and onClick holds the Function0 callback.
     */
    public ScreenContent(DailySleepStagesData payload, Modifier modifier, Function0 onClick, int flags) {
        this.mode = 1;
        this.payload = payload;
        this.label = modifier;
        this.onClick = onClick;
    }
}
