package dalnolor.debug;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Composable body that renders DalnoLorDebugContent with the captured view state and
 * coroutine scope. The int constructor argument is not stored.
 */
public final class ContentLambda implements Function2 {
    public final DalnoLorDebugViewState content;
    public final CoroutineScope scope;
    public ContentLambda(DalnoLorDebugViewState dalnoLorDebugViewState, CoroutineScope coroutineScope, int i) {
        this.content = dalnoLorDebugViewState;
        this.scope = coroutineScope;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj2 must be a non-null Integer, or the cast and getClass() throw. Its value is then
        // ignored in favour of RecomposeScopeImplKt.updateChangedFlags(1).
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        DalnoLorDebugPanelKt.DalnoLorDebugContent(this.content, this.scope, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
