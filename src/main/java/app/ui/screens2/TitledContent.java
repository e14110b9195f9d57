package app.ui.screens2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.google.android.gms.measurement.internal.r3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TitledContent implements Function2 {
    public final DateTimeState content;
    public final String title;
    public final Modifier modifier;

    public TitledContent(String title, DateTimeState content, Modifier modifier, int changed) {
        this.title = title;
        this.content = content;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Number) changed).intValue();
        // A fixed 1 goes to r3_2.b on every call; title, content and modifier pass in that order.
        int updatedChanged = r3_2.b(1);
        BandDebugSleepStatsPanelScreenKt.SleepTimeRow(title, content, modifier, (Composer) composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
