/*
 * Captures all arguments of one EditFieldRow call, including its nested composable content.
 * Compose can then invoke EditFieldRow again with the same values when it restarts that scope.
 */
package app.solrilor;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TitledContent implements Function2 {
    public final String title;
    public final String value;
    public final boolean expanded;
    public final boolean enabled;
    public final Function0 onClick;
    public final Modifier modifier;
    /**
     * Passed through to EditFieldRow as captured; it is not invoked here.
     */
    public final ComposableLambda content;
    public final int changed;

    public TitledContent(String str, String str2, boolean expanded, boolean enabled, Function0 function0, Modifier modifier, ComposableLambda composableLambda, int changed) {
        this.title = str;
        this.value = str2;
        this.expanded = expanded;
        this.enabled = enabled;
        this.onClick = function0;
        this.modifier = modifier;
        this.content = composableLambda;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Unlike the date and weight rows, no defaults mask is passed. EditFieldRow takes only
        // these flags, with the lowest bit set to force a run.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        EditUnusualSolriLorEntryScreenKt.EditFieldRow(this.title, this.value, this.expanded, this.enabled, this.onClick, this.modifier, this.content, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
