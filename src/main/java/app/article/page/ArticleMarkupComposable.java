/*
 * Captures a page's title, item list, markup parser and callbacks, and renders them through
 * PageScreenKt.PageContent on each invocation with a composer. The object is a Function2 of
 * composer and flags, so Compose can call it again to recompose the same content from the stored
 * values.
 */
package app.article.page;

import androidx.compose.runtime.Composer;

import com.jalvivo.obvibex.cbt.screens.article.page.PageScreenKt;
import com.jalvivo.obvibex.common.utils.markup.parser.MarkupParser;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ArticleMarkupComposable implements Function2 {
    /**
     * Taken from the constructor's last parameter, flags, not from changed, and passed through as
     * PageContent's final argument on every invocation, after the flags derived from 1.
     */
    public final int $$changed;
    public final Function2 $content;
    public final Function1 $onBack;
    public final Function1 $onLinkClick;
    public final Function2 $onNext;
    public final MarkupParser $parser;
    public final List $items;
    public final String $title;

    public ArticleMarkupComposable(String title, List items, MarkupParser markupParser, Function1 onLinkClick, Function2 contentFn, Function1 onBack, Function2 onNextFn, int changed, int flags) {
        this.$title = title;
        this.$items = items;
        this.$parser = markupParser;
        this.$onLinkClick = onLinkClick;
        this.$content = contentFn;
        this.$onBack = onBack;
        this.$onNext = onNextFn;
        this.$$changed = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        PageScreenKt.PageContent(this.$title, this.$items, this.$parser, this.$onLinkClick, this.$content, this.$onBack, this.$onNext, composer, RecomposeScopeImplKt.updateChangedFlags(1), this.$$changed);
        return Unit.INSTANCE;
    }
}
