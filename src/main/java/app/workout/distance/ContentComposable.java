/*
 * Lets the Compose runtime re-run OptionsRow with the captured info props, coroutine scope and
 * modifier. The runtime's flags are read and dropped. The call always passes
 * updateChangedFlags(393), and the constructor's last int is not kept, so replays never vary their
 * flags.
 */
package app.workout.distance;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentComposable implements Function2 {
    public final WelneNixInfoProps props;
    public final CoroutineScope scope;
    public final Modifier modifier;

    public ContentComposable(WelneNixInfoProps welneNixInfoProps, CoroutineScope coroutineScope, Modifier modifier, int i) {
        this.props = welneNixInfoProps;
        this.scope = coroutineScope;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).intValue();
        WelneNixScreenKt.OptionsRow(this.props, this.scope, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(393));
        return Unit.INSTANCE;
    }
}
