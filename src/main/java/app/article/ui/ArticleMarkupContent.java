/*
 * Restart lambda that reruns ArticlePageTemplate with the eight values captured at construction,
 * so Compose can recompose that call by itself. invoke takes the Composer from o1, sets the int in
 * o2 aside and passes the stored arguments in constructor order together with the Composer. Every
 * field is final, so each rerun uses the same captured values.
 */
package app.article.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.jalvivo.obvibex.common.utils.markup.parser.MarkupParser;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.layout.PaddingValues;

public final class ArticleMarkupContent implements Function2 {

    public final int scrollToItem;

    public final String nextButtonText;

    public final List items;

    public final Modifier modifier;

    public final PaddingValues contentPadding;

    public final Function0 onClick;

    public final MarkupParser parser;

    public final int changed;


    /**
     * parser is the MarkupParser and contentPadding is the content padding. Parameter order must match the
     * seven template arguments in the call below.
     */
    public ArticleMarkupContent(int scrollToItem, String nextButtonText, List items, Modifier modifier, PaddingValues contentPadding, 
            Function0 onClick, MarkupParser parser, int changed) {
        this.scrollToItem = scrollToItem;
        this.nextButtonText = nextButtonText;
        this.items = items;
        this.modifier = modifier;
        this.contentPadding = contentPadding;
        this.onClick = onClick;
        this.parser = parser;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        Composer composer = (Composer) o1;
        int num = ((Integer) o2).intValue();

        int component1 = this.scrollToItem;
        String component2 = this.nextButtonText;
        List component3 = this.items;
        Modifier component4 = this.modifier;
        PaddingValues component5 = this.contentPadding;
        Function0 component6 = this.onClick;
        MarkupParser component7 = this.parser;
        int num2 = this.changed;

        // ORing with 1 sets bit 0 of the stored changed mask before updateChangedFlags adjusts it;
        // a stored 4, for example, becomes 5 first.
        int num3 = RecomposeScopeImplKt.updateChangedFlags(num2 | 1);

        // The trailing 0 goes in as the last int argument on every call, whatever was captured.
        ArticlePageTemplateKt.ArticlePageTemplate(component1, component2, component3, component4, 
            component5, component6, component7, composer, num3, 0);
        return Unit.INSTANCE;
    }
}
