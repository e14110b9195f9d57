/*
 * Adapts a call to MyBandScreens.clickableRow into a Function2 of composer and changed value, so
 * the row can be drawn again with the same captured arguments. The constructor stores the
 * modifier, texts, enabled flag, click callback and two ints. invoke passes them all on unchanged
 * except the first int.
 */
package bracelet;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionButtonComposable implements Function2 {
    public final Modifier modifier;
    public final String title;
    public final String subtitle;
    public final boolean enabled;
    public final Function0 onClick;
    public final int $changedFlags;
    public final int $default;

    public ActionButtonComposable(
            Modifier modifier, String title, String subtitle,
            boolean enabled, Function0 function00, int i, int i2
    ) {
        this.modifier = modifier;
        this.title = title;
        this.subtitle = subtitle;
        this.enabled = enabled;
        this.onClick = function00;
        this.$changedFlags = i;
        this.$default = i2;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        final Integer val = (Integer) changedObject;
        // Setting the lowest bit before updateChangedFlags turns a stored 6 into 7, while a stored
        // 7 stays 7.
        final int i2 = RecomposeScopeImplKt.updateChangedFlags(this.$changedFlags | 1);
        MyBandScreens.clickableRow(modifier, title,
                subtitle, enabled,
                onClick,
                composer, i2, $default
        );
        return Unit.INSTANCE;
    }
}
