package app.article.answers;

import androidx.compose.runtime.Composer;

import com.jalvivo.obvibex.cbt.screens.article.page.PageContentProps;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Invoke delegates to AnswerOptionsKt.renderHint
 */
public final class PageToggleLambda implements Function2 {
    public final PageContentProps.ItemProps.QuizItemProps props;
    public final boolean enabled;
    public final int mask;

    public PageToggleLambda(PageContentProps.ItemProps.QuizItemProps props, boolean enabled, int mask, int defaultMask) {
        this.props = props;
        this.enabled = enabled;
        this.mask = mask;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Unlike the block and content lambdas, this one builds its flags from RecomposeScopeImplKt.updateChangedFlags(1). enabled
        // and mask go to renderHint unchanged.
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        AnswerOptionsKt.renderHint(props, enabled, mask, composer, flags);
        return Unit.INSTANCE;
    }
}
