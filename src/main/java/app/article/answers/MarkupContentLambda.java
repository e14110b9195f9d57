package app.article.answers;

import androidx.compose.runtime.Composer;

import com.jalvivo.obvibex.cbt.screens.article.page.PageContentProps;
import com.jalvivo.obvibex.common.utils.markup.parser.MarkupParser;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Invoke delegates to PageTextView::Render composable function
 */
public final class MarkupContentLambda implements Function2 {
    public final PageContentProps.PageTextProps props;
    public final MarkupParser parser;

    public MarkupContentLambda(PageContentProps.PageTextProps textProps, MarkupParser markupParser, int flags) {
        this.props = textProps;
        this.parser = markupParser;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Uses RecomposeScopeImplKt.updateChangedFlags(65), unlike the other page lambdas. The props and parser instances fixed at
        // construction go to Render on every call.
        int flags = RecomposeScopeImplKt.updateChangedFlags(65);
        PageTextView.Render(this.props, this.parser, composer, flags);
        return Unit.INSTANCE;
    }
}
