/*
 * Two-mode composable lambda whose mode is fixed at construction. Both branches follow the same
 * pattern: they skip the group when the low two flag bits equal 2 and the composer is skipping,
 * and otherwise emit their content.
 */
package app.ui;

import androidx.compose.material.TextKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import painter.Painter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import layout.SizeModifiers;
import palette.ThemeColors;
import resources.PainterResources;
import app.theme.LocaleTheme;

/**
 * Mode 0 calls TextKt.d with default arguments. Any other mode draws the info icon at size 24,
 * tinted with the theme icon color.
 */
public final class ComposableWrapper implements Function2 {
    public final int mode;

    public ComposableWrapper(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer;
        int bitmask;
        switch (this.mode) {
            case 0:
                composer = (Composer) obj;
                // The mask keeps only the two lowest flag bits, where 2 is the no-change value
                // that allows skipping.
                bitmask = ((Integer) obj2) & 3;
                if (((bitmask != 2) || !composer.getSkipping())) {
                    TextKt.d(null, 0L, 0L, 0L, 0L, 0, false, 0, null, null, composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                composer = (Composer) obj;
                bitmask = ((Integer) obj2) & 3;
                if (((bitmask != 2) || !composer.getSkipping())) {
                    Painter info = PainterResources.painterResource(com.jalvivo.workoutme.R.drawable.ic_info, composer, 0);
                    // The tint comes from the ThemeColors supplied through
                    // LocaleTheme.colorsLocal, so the icon follows whatever colors the enclosing
                    // theme provides.
                    long cz = ((ThemeColors) composer.consume(LocaleTheme.colorsLocal)).getIconColor();
                    // The second argument, null, leaves the icon without a content description.
                    IconKt.a(info, null, SizeModifiers.size(Modifier.Companion, 24), cz, composer, 440, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
