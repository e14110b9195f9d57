/*
 * Recomposes IntervalSetting as a restart lambda, using the captured modifier, title, subtitle,
 * tag list, enabled flag, click callback and text-change callback, in that argument order.
 */
package debugpanel.workerinterval2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * All fields are final and set once, so a restart replays exactly the arguments of the composition
 * that created it.
 */
public final class TextFieldLambda implements Function2 {
    public final Modifier modifier;
    public final String title;
    public final String subtitle;
    public final ArrayList tags;
    public final boolean enabled;
    public final Function0 onClick;
    public final Function1 onTextChange;
    public final int $changed;

    public TextFieldLambda(Modifier modifier, String title, String subtitle, ArrayList tags, boolean enabled, Function0<Unit> onClick, Function1<? super String, Unit> onTextChange, int i) {
        this.modifier = modifier;
        this.title = title;
        this.subtitle = subtitle;
        this.tags = tags;
        this.enabled = enabled;
        this.onClick = onClick;
        this.onTextChange = onTextChange;
        this.$changed = i;
    }

    @Override
    public Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        // Forcing bit 0 makes the restarted call recompose regardless of the stored change state;
        // updateChangedFlags turns the original mask into one valid for this restart, and the
        // incoming changed argument is not used.
        int changed = RecomposeScopeImplKt.updateChangedFlags($changed | 1);
        WorkerIntervalScreenKt.IntervalSetting(modifier, title, subtitle, tags, enabled, onClick, onTextChange, composer, changed);
        return Unit.INSTANCE;
    }
}
