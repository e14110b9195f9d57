package app.ui.widgets2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.google.android.gms.measurement.internal.r3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Replays DownloadButton for the captured state and modifier. changed is always r3_2.b(1),
 * independent of flagsArg.
 */
public final class StateLambda implements Function2 {
    public final DownloadState state;
    public final Modifier modifier;

    public StateLambda(DownloadState state, Modifier modifier, int flags) {
        this.state = state;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).intValue();
        int changed = r3_2.b(1);
        ResourceItemKt.DownloadButton(this.state, this.modifier, composer, changed);
        return Unit.a;
    }
}
