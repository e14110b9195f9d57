/*
 * Re-runs BookmarkContent with the captured modifier and model when called with a Composer and an
 * Integer; the Integer is unboxed but does not affect the call.
 */
package app.ui.widgets2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.course.viewstate.BookmarkProps;

public final class ContentLambda implements Function2 {
    public final Modifier modifier;
    public final BookmarkProps model;
    public final int flags;

    public ContentLambda(Modifier modifier, BookmarkProps model, int flags) {
        this.modifier = modifier;
        this.model = model;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).intValue();
        // The lowest bit is set on the stored flags before updateChangedFlags. For example, flags
        // 4 becomes 5, and flags 1 stays 1.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        LessonBookmarkRow.BookmarkContent(this.modifier, this.model, composer, changed, 0);
        return Unit.INSTANCE;
    }
}
