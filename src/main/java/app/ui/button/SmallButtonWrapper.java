/*
 * Function2 that replays TrainingsRepositoryImpl.smallButton with every argument captured at
 * construction, supplying only the Composer it is handed, so each invoke redraws the same button
 * with the same inputs.
 */
package app.ui.button;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.jalvivo.obvibex.designsystem.molecule.button.small.ButtonSmallType;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import painter.Painter;

import screen.ScreenFlags;

public final class SmallButtonWrapper implements Function2 {
    public final ButtonSmallType type;
    public final Modifier modifier;
    public final String text;
    public final Painter leadingIcon;
    public final Painter trailingIcon;
    public final boolean enabled;
    public final ScreenFlags shape;
    public final Function0 onClick;
    public final int changed;
    public final int changedDefault;

    public SmallButtonWrapper(ButtonSmallType type, Modifier modifier, String text, Painter leadingIcon, Painter trailingIcon, boolean enabled, ScreenFlags shape, Function0 onClick, int changed, int changedDefault) {
        this.type = type;
        this.modifier = modifier;
        this.text = text;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.enabled = enabled;
        this.shape = shape;
        this.onClick = onClick;
        this.changed = changed;
        this.changedDefault = changedDefault;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        var composer = (Composer) p0;
        // The getClass() call serves only as a null check: a null p1 throws NullPointerException,
        // and p1's value is otherwise ignored.
        p1.getClass();
        // The low bit of changed is forced on before RecomposeScopeImplKt.updateChangedFlags; changedDefault is passed through
        // unchanged.
        int i = RecomposeScopeImplKt.updateChangedFlags(changed | 1);

        // The arguments follow the field order, with the composer and the updated flags placed
        // just before changedDefault.
        TrainingsRepositoryImpl.smallButton(
                type,
                modifier,
                text,
                leadingIcon,
                trailingIcon,
                enabled,
                shape,
                onClick,
                composer,
                i,
                changedDefault);
        return Unit.INSTANCE;
    }
}
