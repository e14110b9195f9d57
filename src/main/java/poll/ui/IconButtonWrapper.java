/*
 * Re-invokes ButtonHost.Content with values captured at construction when called with a Composer
 * and an Integer; the Integer is only cast, and the composer goes in as the third argument.
 */
package poll.ui;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class IconButtonWrapper implements Function2 {
    public final boolean enabled;
    public final Function0 primaryAction;
    public final Function0 secondaryAction;
    public final int changed;
    public final int defaults;

    /**
     * The parameter order differs from ButtonHost.Content's: here changed and defaults come first,
     * and enabled comes last in both.
     */
    public IconButtonWrapper(int changed, int defaults, Function0 primaryAction, Function0 secondaryAction, boolean enabled) {
        this.enabled = enabled;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 of changed is set before updateChangedFlags, so 0 becomes 1 and 2 becomes 3;
        // defaults passes unchanged.
        ButtonHost.Content(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults, composer, this.primaryAction, this.secondaryAction, this.enabled);
        return Unit.INSTANCE;
    }
}
