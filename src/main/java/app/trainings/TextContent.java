/*
 * Function2 that composes TrainingsScreenKt.TrainingsAppBar with the title, AppBarConfig, two
 * flags and two click callbacks captured at construction, using the Composer it receives and not
 * reading its second argument.
 */
package app.trainings;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import appbar.AppBarConfig;

public final class TextContent implements Function2 {
    public final String title;

    public final AppBarConfig config;

    public final boolean isBottomTabEnabled;

    public final boolean isShowSupport;

    public final Function0 onClick;

    public final Function0 onLongClick;

    /**
     * The trailing int is not stored; the order of the two booleans matters, because the first
     * becomes isBottomTabEnabled and the second isShowSupport.
     */
    public TextContent(String string, AppBarConfig appBarConfig, boolean bl, boolean bl2, Function0 onClick, Function0 onLongClick, int n) {
        super();
        this.title = string;
        this.config = appBarConfig;
        this.isBottomTabEnabled = bl;
        this.isShowSupport = bl2;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
    }

    @Override
    public final Object invoke(final Object composer, final Object n) {
        // This is the same call as in WorkoutsTabContent, except the final value is RecomposeScopeImplKt.updateChangedFlags(1)
        // instead of 0.
        TrainingsScreenKt.TrainingsAppBar(this.title, this.config, this.isBottomTabEnabled, this.isShowSupport, this.onClick, this.onLongClick, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
