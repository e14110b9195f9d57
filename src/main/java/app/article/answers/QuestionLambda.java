package app.article.answers;

import androidx.compose.runtime.Composer;

import com.jalvivo.obvibex.cbt.screens.article.page.PageContentProps;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Invoke delegates to QuestionAnswerField::Render composable function
 */
public final class QuestionLambda implements Function2 {
    public final PageContentProps.Question question;
    public final int index;
    public final Function2 content;
    public final Function2 footer;

    public QuestionLambda(PageContentProps.Question question, int index, Function2 content, Function2 footer, int flags) {
        this.question = question;
        this.index = index;
        this.content = content;
        this.footer = footer;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Flags always come from RecomposeScopeImplKt.updateChangedFlags(9), not from the changed argument. The question, index,
        // content and footer go to Render exactly as they were captured.
        int flags = RecomposeScopeImplKt.updateChangedFlags(9);
        QuestionAnswerField.Render(question, index, this.content, this.footer, composer, flags);
        return Unit.INSTANCE;
    }
}
