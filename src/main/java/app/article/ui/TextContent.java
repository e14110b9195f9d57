/*
 * Restart lambda that redraws one text block: invoke casts o1 to a Composer and hands the stored
 * Text and MarkupParser to ArticleTextKt.ArticleText with fixed, normalized flags.
 */
package app.article.ui;

import androidx.compose.runtime.Composer;

import com.jalvivo.obvibex.common.utils.markup.parser.MarkupParser;
import com.jalvivo.obvibex.course.screens.guidance.ArticleContentProps;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextContent implements Function2 {

    public final ArticleContentProps.Text text;

    public final MarkupParser parser;

    /**
     * Only text and parser are kept; both are final, so each rerun renders the same text with the
     * same parser.
     */
    public TextContent(ArticleContentProps.Text text, MarkupParser arg2, int context) {
        this.text = text;
        this.parser = arg2;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        // A non-Composer o1 or a non-Integer o2 makes the casts throw ClassCastException.
        Composer composer = (Composer) o1;

        int num = ((Integer) o2).intValue();
        // 65 is 64 + 1, with bits 6 and 0 set. It is passed to RecomposeScopeImplKt.updateChangedFlags whatever int arrives in o2.
        int num2 = 65;
        int num3 = RecomposeScopeImplKt.updateChangedFlags(num2);
        ArticleContentProps.Text obj = this.text;
        MarkupParser obj2 = this.parser;
        ArticleTextKt.ArticleText(obj, obj2, composer, num3);
        return Unit.INSTANCE;
    }
}
