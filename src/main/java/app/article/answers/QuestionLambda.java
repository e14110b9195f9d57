package app.article.answers;

import androidx.compose.runtime.Composer;

import com.jalvivo.obvibex.cbt.screens.article.page.PageContentProps;
import com.google.android.gms.measurement.internal.r3_2;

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
        // Flags always come from r3_2.b(9), not from the changed argument. The question, index,
        // content and footer go to Render exactly as they were captured.
        int flags = r3_2.b(9);
        QuestionAnswerField.Render(question, index, this.content, this.footer, composer, flags);
        return Unit.a;
    }
}
