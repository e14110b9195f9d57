/*
 * Recomposition lambda that redraws DisconnectedContent with the captured Modifier and
 * Disconnected simulator state.
 */
package band.debug;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModifierContentLambda implements Function2 {
    public final Modifier switching_field;
    /**
     * The Disconnected state is set at construction and the field is final. Drawing a different
     * state needs a new lambda instance.
     */
    public final SimulatorScreenState.Disconnected content_onClick;

    /**
     * The trailing int parameter is not kept.
     */
    public ModifierContentLambda(Modifier modifier, SimulatorScreenState.Disconnected disconnected, int i) {
        this.switching_field = modifier;
        this.content_onClick = disconnected;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The last argument is always RecomposeScopeImplKt.updateChangedFlags(1), whatever Integer invoke received.
        BandDebugScreenKt.DisconnectedContent(this.switching_field, this.content_onClick, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
