package app.article.answers;

import androidx.compose.runtime.Composer;

import com.jalvivo.obvibex.cbt.screens.article.page.PageContentProps;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Invoke delegates to AnswerOptionsKt.renderItem
 */
public final class PageBlockLambda implements Function2 {
    public final PageContentProps.ItemProps.PageContentFooterButtons buttons;
    public final Function1 onClick;
    public final int position;
    public final int count;

    public PageBlockLambda(PageContentProps.ItemProps.PageContentFooterButtons buttons, Function1 onClick, int position, int count, int flags) {
        this.buttons = buttons;
        this.onClick = onClick;
        this.position = position;
        this.count = count;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The changed argument is converted and then dropped. renderItem always gets RecomposeScopeImplKt.updateChangedFlags(9), so
        // every call passes the same flags whatever the caller supplied.
        int flags = RecomposeScopeImplKt.updateChangedFlags(9);
        AnswerOptionsKt.renderItem(buttons, onClick, position, count, composer, flags);
        return Unit.INSTANCE;
    }
}
