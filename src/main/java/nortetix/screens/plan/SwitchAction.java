/*
 * Launches one of two effects in a stored coroutine scope based on an integer type. Type 0
 * launches the calendar plan tracking effect for a completed state, and every other value launches
 * the article page footer action for a loaded article page. Content is cast to the branch's state
 * type only when invoked, so it must match the type given to the constructor. The callback returns
 * Unit without waiting for the launched job.
 */
package nortetix.screens.plan;

import com.jalvivo.obvibex.cbt.screens.article.page.ArticlePageState;
import com.jalvivo.obvibex.cbt.screens.article.page.PageScreenFooterAction;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import nortetix.screens.NorteTixViewState;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class SwitchAction implements Function0 {
    public final int type;
    public final CoroutineScope scope;
    public final Object content;

    public SwitchAction(int i, Object content, CoroutineScope coroutineScope) {
        this.type = i;
        this.scope = coroutineScope;
        this.content = content;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CalendarPlanScreenTrackingEffect((NorteTixViewState.CompletedState) this.content, null));
                return Unit.INSTANCE;
            // Negative types and every type above 0 take this branch, so content must then be an
            // ArticlePageState.Loaded.
            default:
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PageScreenFooterAction((ArticlePageState.Loaded) this.content, null));
                return Unit.INSTANCE;
        }
    }
}
