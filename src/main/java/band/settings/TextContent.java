package band.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Renders a section header with the given modifier and text.
 */
public final class TextContent implements Function2 {
    public final Modifier modifier;

    public final String text;

    public final int flags;

    public TextContent(int flags, Modifier modifier, String text) {
        this.modifier = modifier;
        this.text = text;
        this.flags = flags;
    }


    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer c = (Composer) p0;
        // Bit 0 is always set before RecomposeScopeImplKt.updateChangedFlags, e.g. flags 6 becomes 7, and odd flags pass unchanged.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        // SectionHeader takes the changed value and the composer before modifier and text.
        PelviVanScreensKt.SectionHeader(changedFlags, c, modifier, text);
        return Unit.INSTANCE;
    }
}
