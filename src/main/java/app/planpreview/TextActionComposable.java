package app.planpreview;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Keeps the arguments of one LockedCaltaTixCard call. label precedes value in both the
 * constructor and the call, so both are plain strings that can be swapped unnoticed.
 */
public final class TextActionComposable
        implements Function2
{
    public final String title;
    public final String subtitle;
    public final String hint;
    public final String label;
    public final String value;
    public final Function0 onClick;
    public final int flags;

    public TextActionComposable(String title, String subtitle, String hint, String label, String value, Function0 onClick, int flags)
    {
        this.title = title;
        this.subtitle = subtitle;
        this.hint = hint;
        this.label = label;
        this.value = value;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj1)
    {
        obj = (Composer)obj;
        ((Integer)obj1).intValue();
        // Bit 0 is forced on before RecomposeScopeImplKt.updateChangedFlags: flags 0 becomes 1. The incoming Integer is unboxed and
        // then dropped.
        int i = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        LockedCaltaTixCardKt.LockedCaltaTixCard(title, subtitle, hint, label, value, onClick, ((Composer) (obj)), i);
        return Unit.INSTANCE;
    }
}
