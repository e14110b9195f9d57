/*
 * Captures the arguments of one CalendarPlanCardPreview call and replays them with the Composer
 * passed to invoke. Five strings, a click handler, a three-argument content lambda and the changed
 * flags are passed in the order they are declared.
 */
package app.planpreview;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class LabeledFieldComposable
        implements Function2
{
    public final String title;
    public final String subtitle;
    public final String hint;
    public final String value;
    public final String caption;
    public final Function0 onClick;
    public final Function3 content;
    public final int flags;

    /**
     * The five String parameters share one type, so callers must keep the order title, subtitle,
     * hint, value, caption; a swap still compiles but shows the wrong text.
     */
    public LabeledFieldComposable(String title, String subtitle, String hint, String value, String caption, Function0 function0, Function3 function3, int i)
    {
        this.title = title;
        this.subtitle = subtitle;
        this.hint = hint;
        this.value = value;
        this.caption = caption;
        onClick = function0;
        content = function3;
        flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj1)
    {
        obj = (Composer)obj;
        ((Integer)obj1).intValue();
        // Bit 0 is forced on before RecomposeScopeImplKt.updateChangedFlags: flags 4 becomes 5. The incoming Integer is unboxed and
        // then dropped.
        int i = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        // The Composer goes in the second-to-last slot, directly before the adjusted flags.
        CalendarPlanCardPreviewKt.CalendarPlanCardPreview(title, subtitle, hint, value, caption, onClick, content, ((Composer) (obj)), i);
        return Unit.INSTANCE;
    }
}
