/*
 * Captures every argument of an ImageContent.render call and replays it whenever Compose invokes
 * this lambda with a Composer. The same painter, title, modifier, alignment, content scale, size
 * and shape are reused on every call.
 */
package app.render;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.util3.ShapeSpec;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import painter.Painter;
import androidx.compose.ui.Alignment;

public final class ComposableRender implements Function2 {

    /**
     * extra supplies the changed-flags value and flags is passed through as the final render
     * argument; both are fixed at construction.
     */
    public ComposableRender(Painter source, String title, Modifier modifier, Alignment style, androidx.compose.ui.layout.ContentScale layout, float size, ShapeSpec shape, int extra, int flags) {
        this.source = source;
        this.title = title;
        this.modifier = modifier;
        this.style = style;
        this.layout = layout;
        this.size = size;
        this.shape = shape;
        this.extra = extra;
        this.flags = flags;
    }

    public final Painter source;
    public final String title;
    public final Modifier modifier;
    public final Alignment style;
    public final androidx.compose.ui.layout.ContentScale layout;
    public final float size;
    public final ShapeSpec shape;
    public final int extra;
    public final int flags;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        ((Integer)changedArg).intValue();
        // The low bit of extra is forced on and passed through updateChangedFlags as the changed flags. The
        // caller's changed argument is discarded.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.extra | 1);
        // The Composer is the only value taken from the call; all the others come from the fields.
        ImageContent.render(this.source, this.title, this.modifier, this.style, this.layout, this.size, this.shape, composer, changedFlags, this.flags);
        return Unit.INSTANCE;
    }
}
