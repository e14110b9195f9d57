/*
 * Holds text props, a content lambda and an int taken at construction, and on each invoke passes
 * all three with the composer to QuestionContentKt.renderQuestion.
 */
package app.article.answers;

import androidx.compose.runtime.Composer;

import com.jalvivo.obvibex.cbt.screens.article.page.PageContentProps;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PageContentLambda implements Function2 {
    public final PageContentProps.TextProps props;
    public final Function2 content;
    /**
     * This captured value goes through as renderQuestion's third argument and is separate from the
     * changedArg that invoke receives, which is converted and then dropped.
     */
    public final int changed;

    public PageContentLambda(PageContentProps.TextProps textProps, Function2 content, int changed, int flags) {
        this.props = textProps;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Flags are rebuilt from RecomposeScopeImplKt.updateChangedFlags(9) on every call, so the incoming changed value has no
        // effect.
        int flags = RecomposeScopeImplKt.updateChangedFlags(9);
        QuestionContentKt.renderQuestion(this.props, this.content, this.changed, composer, flags);
        return Unit.INSTANCE;
    }
}
