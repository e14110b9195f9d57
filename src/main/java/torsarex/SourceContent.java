package torsarex;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Recomposes the data source selector. */
public final class SourceContent implements Function2 {
    public final HealthDataPointSource source;
    public final Function1 onSourceSelected;
    public final Modifier modifier;

    public SourceContent(HealthDataPointSource source, Function1 onSourceSelected, Modifier modifier, int i3) {
        this.source = source;
        this.onSourceSelected = onSourceSelected;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        ((Integer)p2).intValue();
        // Always passes RecomposeScopeImplKt.updateChangedFlags(1), independent of p2; the discarded p2 cast still throws when p2
        // is null or not an Integer.
        HealthMetricsDebugSleepPanelKt.SourceSelector(this.source, this.onSourceSelected, this.modifier, (Composer)p1, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
