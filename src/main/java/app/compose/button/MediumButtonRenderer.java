/*
 * Holds every argument of one MediumButton call so that the composition can invoke the call again
 * as a Function2 of composer and int.
 */
package app.compose.button;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.compose.state.ScreenFlags;

import com.jalvivo.obvibex.designsystem.molecule.button.medium.ButtonMediumType;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Re-runs MediumButton with the same arguments. The stored changed flags, with bit 0 set, are
 * passed through RecomposeScopeImplKt.updateChangedFlags.
 */
public final class MediumButtonRenderer implements Function2
{
    public final ButtonMediumType type;
    public final Modifier modifier;
    public final String text;
    public final boolean enabled;
    public final ScreenFlags icon;
    public final Function0 onClick;
    /**
     * The caller's changed flags, captured at construction; invoke uses these and only cast-checks
     * its own int argument, which throws if it is not an Integer.
     */
    public final int changed;

    public MediumButtonRenderer(ButtonMediumType type, Modifier modifier, String text, boolean enabled, ScreenFlags icon, Function0 onClick, int changed)
    {
        this.type = type;
        this.modifier = modifier;
        this.text = text;
        this.enabled = enabled;
        this.icon = icon;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o2)
    {
        Composer composer = (Composer) o;
        ((Integer) o2).getClass();
        int updated = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        // The captured values go out in the order they were stored, with the composer placed just
        // before the updated flags, so every re-run draws the same button.
        ButtonMediumKt.MediumButton(type, this.modifier, text, enabled, icon, onClick, composer, updated);
        return Unit.INSTANCE;
    }
}
