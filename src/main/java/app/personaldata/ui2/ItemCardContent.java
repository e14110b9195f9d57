/*
 * Re-renders ConsentScreenContent with every argument captured at construction: painter, title,
 * description, badge text, options, loader flag, click callback and modifier, in the call's order.
 */
package app.personaldata.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import painter.Painter;

public final class ItemCardContent implements Function2 {

    public final String $badgeText;

    public final String $description;

    public final Function0 $onClick;

    public final ArrayList $options;

    public final Modifier $modifier;

    public final Painter $model;

    public final int $$changed;

    public final String $title;

    public final boolean $showLoader;

    /**
     * The parameters already follow the call's order, so adding an argument means changing the
     * constructor, a field and the call in step.
     */
    public ItemCardContent(Painter $model, String $title, String $description, String $badgeText, ArrayList $options, boolean $showLoader, Function0 $onClick, Modifier $modifier, int $$changed) {
        this.$model = $model;
        this.$title = $title;
        this.$description = $description;
        this.$badgeText = $badgeText;
        this.$options = $options;
        this.$showLoader = $showLoader;
        this.$onClick = $onClick;
        this.$modifier = $modifier;
        this.$$changed = $$changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // The caller's flags are kept, with bit 0 forced on before updateChangedFlags. For
        // example, a stored 6 becomes 7.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        ConsentOptionsKt.ConsentScreenContent(this.$model, this.$title, this.$description, this.$badgeText, this.$options, this.$showLoader, this.$onClick, this.$modifier, composer, changed);
        return Unit.INSTANCE;
    }
}
