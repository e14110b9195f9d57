/*
 * Replays a ShowOptionsSheet call with a stored text, list of options, coroutine scope and
 * modifier when invoked with a Composer.
 */
package app.nortetix.calendar;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextFieldLambda implements Function2 {

    public final String text;
    public final List options;
    /**
     * Passed through unchanged, and this class launches nothing in the scope itself.
     */
    public final CoroutineScope scope;
    public final Modifier modifier;

    public TextFieldLambda(String str, List list, CoroutineScope coroutineScope, Modifier modifier, int i) {
        this.text = str;
        this.options = list;
        this.scope = coroutineScope;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object changed) {
        String str = this.text;
        List list = this.options;
        CoroutineScope coroutineScope = this.scope;
        Modifier modifier = this.modifier;
        Composer composer = (Composer) obj;
        ((Number) changed).intValue();
        // The options list reference is forwarded as is. The flags are a fixed constant passed
        // through updateChangedFlags.
        ProgramOverviewComposables.ShowOptionsSheet(str, list, coroutineScope, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(3073));
        return Unit.INSTANCE;
    }

}
