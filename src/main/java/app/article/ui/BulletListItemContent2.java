/*
 * Restart lambda that redraws one bullet-list item: invoke casts o1 to a Composer and passes the
 * stored BulletListItem and MarkupParser to BulletListItemKt.BulletListItem along with fixed,
 * normalized flags.
 */
package app.article.ui;

import androidx.compose.runtime.Composer;

import com.jalvivo.obvibex.common.utils.markup.parser.MarkupParser;
import com.jalvivo.obvibex.course.screens.guidance.ArticleContentProps;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BulletListItemContent2 implements Function2 {

    public final ArticleContentProps.BulletListItem item;

    public final MarkupParser parser;

    /**
     * Only the first two arguments are kept, and both fields are final, so every rerun draws the
     * same item with the same parser.
     */
    public BulletListItemContent2(ArticleContentProps.BulletListItem bulletListItem, MarkupParser arg2, int context) {
        this.item = bulletListItem;
        this.parser = arg2;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        Composer composer = (Composer) o1;

        int num = ((Integer) o2).intValue();
        // 65 is 64 + 1, with bits 6 and 0 set. This fixed value goes to RecomposeScopeImplKt.updateChangedFlags in place of the int
        // received in o2.
        int num2 = 65;
        int num3 = RecomposeScopeImplKt.updateChangedFlags(num2);
        ArticleContentProps.BulletListItem obj = this.item;
        MarkupParser obj2 = this.parser;
        // Arguments go in the order item, parser, composer, flags.
        BulletListItemKt.BulletListItem(obj, obj2, composer, num3);
        return Unit.INSTANCE;
    }
}
