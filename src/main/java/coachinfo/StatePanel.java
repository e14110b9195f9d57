package coachinfo;

import androidx.compose.runtime.Composer;

import com.google.android.gms.measurement.internal.r3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import qg2.g_2;

public final class StatePanel implements Function2 {
    public final ViewState state;
    public final g_2 item;

    public StatePanel(ViewState viewState, g_2 item, int i) {
        this.state = viewState;
        this.item = item;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Forwards the captured state and item; the Integer argument must be non-null, but its
        // value never reaches CoachChangeSheet.
        CoachProfileComposables.CoachChangeSheet(this.state, this.item, composer, r3_2.b(1));
        return Unit.INSTANCE;
    }
}
