/*
 * Composable lambda that renders one compact card from values captured at construction. kind picks
 * both the card and the type that value must have, and the click callback and modifier go to
 * whichever card is drawn. The int extra argument is not stored, and each render passes fixed
 * flags rather than the caller's.
 */
package app.statistics.cards;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.jalvivo.obvibex.dalnolor.ui.DalnoLorScreenKt;
import com.jalvivo.obvibex.dalnolor.ui.DalnoLorViewState;
import com.jalvivo.obvibex.moretab.screens.statistics.StatisticsScreenKt;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenStateWrapper implements Function2 {

    public final int kind;
    public final Object value;
    public final Function0 onClick;
    public final Modifier modifier;

    /**
     * value must be a HeartRateCompactCardProps when kind is 0 and a DalnoLorViewState otherwise.
     * A mismatch is not caught here and shows up as a ClassCastException on the first render.
     */
    public ScreenStateWrapper(Object value, Function0 onClick, Modifier modifier, int extra, int kind) {
        this.kind = kind;
        this.value = value;
        this.onClick = onClick;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // kind 0 renders the heart rate card, any other kind the period tracker card
        switch (this.kind) {
            case 0: {
                HeartRateCompactCardProps state = (HeartRateCompactCardProps) this.value;
                Composer composer = (Composer) p0;
                Integer changed = (Integer) p1;
                // The changed value read from p1 is discarded, and the card always gets
                // updateChangedFlags(1).
                int i = RecomposeScopeImplKt.updateChangedFlags(1);
                StatisticsScreenKt.HeartRateBlock(state, this.onClick, this.modifier, composer, i);
                return Unit.INSTANCE;
            }
            default: {
                // Every kind other than 0 lands here, so value must be a DalnoLorViewState.
                DalnoLorViewState state = (DalnoLorViewState) this.value;
                Composer composer = (Composer) p0;
                Integer changed = (Integer) p1;
                int i = RecomposeScopeImplKt.updateChangedFlags(1);
                DalnoLorScreenKt.CycleCard(state, this.onClick, this.modifier, composer, i);
                return Unit.INSTANCE;
            }
        }
    }
}
