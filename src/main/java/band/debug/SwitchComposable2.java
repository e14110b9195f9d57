/*
 * Function2 that Compose calls with a Composer and changed flags. It draws either the PelviVan
 * view for a Connected state or a MealPlanItem. Both modes use the modifier field. argument holds
 * the mode's model and is cast to it on every call, so it must match the constructor that set
 * mode.
 */
package band.debug;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.contentbuilder.ui.MealPlanItemKt;
import app.playback.MealPlanItemProps;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The constructor fixes mode. The Modifier/Connected constructor sets 0 for PelviVan, and the
 * MealPlanItemProps/Modifier constructor sets 1 for MealPlanItem.
 */
public final class SwitchComposable2 implements Function2 {

    public final int mode;

    public final Modifier modifier;

    /**
     * Holds a Connected state in mode 0 and MealPlanItemProps otherwise.
     */
    public final Object argument;

    /**
     * The trailing int parameter is not stored.
     */
    public SwitchComposable2(Modifier modifier, SimulatorScreenState.Connected connected, int i) {
        this.mode = 0;
        this.modifier = modifier;
        this.argument = connected;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int changedBits;
        switch (this.mode) {
            case 0:
                SimulatorScreenState.Connected connected = (SimulatorScreenState.Connected) this.argument;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The modes pass different values to RecomposeScopeImplKt.updateChangedFlags, 1 here and 9 for MealPlanItem. The
                // modifier also moves from first to second argument.
                changedBits = RecomposeScopeImplKt.updateChangedFlags(1);
                BandDebugScreenKt.PelviVan(this.modifier, connected, composer, changedBits);
                return Unit.INSTANCE;
            default:
                MealPlanItemProps mealPlanItemProps = (MealPlanItemProps) this.argument;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // As in mode 0, the Integer from Compose is unboxed and ignored, and a constant
                // flag value is used instead.
                changedBits = RecomposeScopeImplKt.updateChangedFlags(9);
                MealPlanItemKt.MealPlanItem(mealPlanItemProps, this.modifier, composer2, changedBits);
                return Unit.INSTANCE;
        }
    }

    /**
     * Argument order differs from the mode-0 constructor: the model comes first, then the
     * Modifier. The trailing int is ignored.
     */
    public SwitchComposable2(MealPlanItemProps mealPlanItemProps, Modifier modifier, int i) {
        this.mode = 1;
        this.argument = mealPlanItemProps;
        this.modifier = modifier;
    }
}
