/*
 * Recomposes one of two composables from captured arguments: id picks the target, and first and
 * second hold its untyped arguments. Both branches ignore the incoming Integer. Each passes the
 * captured flags, with the lowest bit set, through updateChangedFlags.
 */
package app.recap.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.contentbuilder.ui.BulletListKt;

import com.jalvivo.obvibex.common.utils.markup.parser.MarkupParser;
import com.jalvivo.obvibex.contentbuilder.ui.model.PageContentProps;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A lambda class that switches between two composables with a modifier.
 */
public final class SwitchingComposableLambda implements Function2<Composer, Integer, Unit> {
    public final Object first;
    public final Object second;
    public final Modifier modifier;
    public final int flags;
    public final int id;

    public SwitchingComposableLambda(Object first, Object second, Modifier modifier, int flags, int id) {
        this.id = id;
        this.first = first;
        this.second = second;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public Unit invoke(Composer composer, Integer integer) {
        switch(id) {
            case 0:
                // For id 0, first must be an Integer and second a String. Other types throw
                // ClassCastException.
                IconTextKt.IconText((Integer) first,
                        (String) second, modifier, composer,
                        RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                break;
            default:
                // Any non-zero id lands here, so first has to be a PageContentProps.BulletList and
                // second a MarkupParser.
                BulletListKt.BulletList((PageContentProps.BulletList) first,
                        (MarkupParser) second, modifier, composer,
                        RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
