package onboarding.congratulations;

import androidx.compose.runtime.Composer;

import com.google.android.gms.measurement.internal.r3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenLambda implements Function2 {
    public final AppState state;

    /**
     * The int argument is unused.
     */
    public ScreenLambda(AppState appState, int i) {
        this.state = appState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The flags are fixed at r3_2.b(9), and the caller's second argument is ignored.
        int changed = r3_2.b(9);
        CongratulationsScreenKt.CongratulationsScreen(this.state, (Composer) obj, changed);
        return Unit.INSTANCE;
    }
}
