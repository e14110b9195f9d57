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

/**
 * Recomposition entry for ArticlePageTemplate. It keeps all seven template arguments plus the
 * changed flags, so the template reruns with the same inputs.
 */
public final class ArticleMarkupContent implements Function2 {

    public final int headingLevel;

    public final String text;

    public final List items;

    public final Modifier modifier;

    public final PaddingValues textStyle;

    public final Function0 onClick;

    public final MarkupParser parser;

    public final int changed;


    /**
     * str2 is the MarkupParser and listTextStyle is the text style. Parameter order must match the
     * seven template arguments in the call below.
     */
    public ArticleMarkupContent(int headingLevel, String str, List items, Modifier modifier, PaddingValues listTextStyle, 
            Function0 onClick, MarkupParser str2, int num) {
        this.headingLevel = headingLevel;
        this.text = str;
        this.items = items;
        this.modifier = modifier;
        this.textStyle = listTextStyle;
        this.onClick = onClick;
        this.parser = str2;
        this.changed = num;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        Composer composer = (Composer) o1;
        int num = ((Integer) o2).intValue();

        int component1 = this.headingLevel;
        String component2 = this.text;
        List component3 = this.items;
        Modifier component4 = this.modifier;
        PaddingValues component5 = this.textStyle;
        Function0 component6 = this.onClick;
        MarkupParser component7 = this.parser;
        int num2 = this.changed;

        // The low bit is forced on and the other bits are kept. For example, changed 4 becomes 5,
        // and 5 stays 5.
        int num3 = RecomposeScopeImplKt.updateChangedFlags(num2 | 1);

        ArticlePageTemplateKt.ArticlePageTemplate(component1, component2, component3, component4, 
            component5, component6, component7, composer, num3, 0);
        return Unit.INSTANCE;
    }
}
