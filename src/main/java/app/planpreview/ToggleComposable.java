package app.planpreview;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Keeps the arguments of one CompletedCaltaTixCard call. enabled precedes checked in both
 * the constructor and the call, so swapping them silently flips the toggle's meaning.
 */
public final class ToggleComposable
        implements Function2
{
    public final String title;
    public final String subtitle;
    public final String hint;
    public final boolean enabled;
    public final boolean checked;
    public final Function0 onClick;
    public final int flags;

    public ToggleComposable(String title, String subtitle, String hint, boolean enabled, boolean checked, Function0 onClick, int flags)
    {
        this.title = title;
        this.subtitle = subtitle;
        this.hint = hint;
        this.enabled = enabled;
        this.checked = checked;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj1)
    {
        obj = (Composer)obj;
        ((Integer)obj1).intValue();
        // Bit 0 is forced on before RecomposeScopeImplKt.updateChangedFlags: flags 2 becomes 3. The incoming Integer is unboxed and
        // then dropped.
        int i = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        CompletedCaltaTixCardKt.CompletedCaltaTixCard(title, subtitle, hint, enabled, checked, onClick, ((Composer) (obj)), i);
        return Unit.INSTANCE;
    }
}
