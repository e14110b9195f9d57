package app.ui.compose10;

import androidx.compose.runtime.Composer;

import com.google.android.gms.measurement.internal.r3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import state.StateHolder;

public final class StateComposable implements Function2 {
    public final StateHolder state;

    public StateComposable(StateHolder state, int i) {
        this.state = state;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        ((Integer) changedValue).intValue();
        // Always passes r3_2.b(1), so the call depends only on the captured state holder.
        int changedFlags = r3_2.b(1);
        AppComponent.StateContent(this.state, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
