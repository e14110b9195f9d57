package steps.dashboard;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.google.android.gms.measurement.internal.r3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ng2.m0_2;

/**
 * Renders SettingsBar, giving it the coroutine scope along with the state and modifier.
 */
public final class ChartModifierContent implements Function2 {
    public final ChartState.Available state;
    public final m0_2 scope;
    public final Modifier modifier;

    /**
     * The trailing int is not stored.
     */
    public ChartModifierContent(ChartState.Available state, m0_2 scope, Modifier modifier, int changed) {
        this.state = state;
        this.scope = scope;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object paramObject, Object changedObj) {
        Composer composer = (Composer)paramObject;
        // The flags are always r3_2.b(1).
        int flags = r3_2.b(1);
        ChartState.Available state = this.state;
        m0_2 scope = this.scope;
        Modifier modifier = this.modifier;
        // This alias passes the same Composer that was received.
        Composer composerContext = composer;
        StepsStatsDashboardScreenKt.SettingsBar(state, scope, modifier, composerContext, flags);
        return Unit.INSTANCE;
    }
}
