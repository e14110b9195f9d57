/*
 * Composable body that renders SearchableList for a Content2 state, passing the stored modifier
 * and coroutine scope through as they are. The incoming flags int is unboxed and discarded, and
 * the call receives updateChangedFlags(1) in its place.
 */
package app.norralin;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActivityToolbarContent implements Function2 {
    public final Modifier modifier;
    public final ViewState.Content2 state;
    public final CoroutineScope scope;

    public ActivityToolbarContent(Modifier modifier, ViewState.Content2 content2, CoroutineScope coroutineScope, int i) {
        this.modifier = modifier;
        this.state = content2;
        this.scope = coroutineScope;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        NorraLinScreenKt.SearchableList(this.modifier, this.state, this.scope, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
