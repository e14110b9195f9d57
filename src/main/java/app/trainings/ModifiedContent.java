package app.trainings;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.google.android.gms.measurement.internal.r3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModifiedContent implements Function2 {
    public final Modifier modifier;

    public ModifiedContent(Modifier modifier, int i) {
        this.modifier = modifier;
    }

    /**
     * Renders EmptyDownloadsState with the modifier given at construction. The second argument is
     * not read, and r3_2.b always gets 1.
     */
    @Override
    public final Object invoke(final Object composer, final Object n) {
        EmptyDownloadsState.content(this.modifier, (Composer) composer, r3_2.b(1));
        return Unit.a;
    }
}
