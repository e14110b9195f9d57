/*
 * Captures every argument of one HealthDataDebugScreen call so the call can be replayed later as a
 * Function2 that receives a Composer and a flags value. invoke repeats the call with the captured
 * title, subtitle, hint, enabled flag, change callback, modifier, tag and style. It passes along
 * the Composer it is handed.
 */
package app.actions2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import redux.UiEffect;
import actions.ActionFlow;

public final class ContentBlock implements Function2 {
    public final ActionFlow title;
    public final ActionFlow subtitle;
    public final ActionFlow hint;
    public final boolean enabled;
    public final Function1 onChange;
    public final Modifier modifier;
    public final String tag;
    public final UiEffect style;
    /**
     * Flags captured with the original call; invoke ORs in the lowest bit and runs the result
     * through updateChangedFlags before passing it on.
     */
    private final int changed;

	public ContentBlock(final ActionFlow title, final ActionFlow subtitle, final ActionFlow hint, final boolean enabled, final Function1 onChange, final Modifier modifier, final String tag, final UiEffect style, final int changed) {
        this.title = title;
        this.subtitle = subtitle;
        this.hint = hint;
        this.enabled = enabled;
        this.onChange = onChange;
        this.modifier = modifier;
        this.tag = tag;
        this.style = style;
        this.changed = changed;
    }

    @Override
    public Object invoke(final Object paramComposer, final Object paramChanged) {
        Composer composer = (Composer) paramComposer;
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // Argument order must match HealthDataDebugScreen's parameters; several neighbours share a
        // type, so a swap would still compile.
        HealthDataDebugScreenKt.HealthDataDebugScreen(title, subtitle, hint, enabled, onChange, modifier, tag, style, composer, changed);
        return Unit.INSTANCE;
    }
}
