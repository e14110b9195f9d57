/*
 * Click callback that starts a VideoEndHandler coroutine on the captured scope, giving it the page
 * content and the visibility MutableState.
 */
package app.course.player;

import com.jalvivo.obvibex.contentbuilder.ui.model.PageContentProps;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.BuildersKt;

public final class OpenScreenAction implements Function0 {
    public final CoroutineScope $scope;
    public final PageContentProps $video;
    public final MutableState $visible$delegate;

    /**
     * The state object itself is kept rather than its current value, so the coroutine sees
     * whatever value the state holds when it reads it.
     */
    public OpenScreenAction(CoroutineScope scope, PageContentProps video, MutableState visibleDelegate) {
        this.$scope = scope;
        this.$video = video;
        this.$visible$delegate = visibleDelegate;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        CoroutineScope coroutineScope = this.$scope;
        // Nothing is changed directly here. The trailing null goes to VideoEndHandler, and the Job
        // is not kept.
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new VideoEndHandler(this.$video, this.$visible$delegate, null));
        return Unit.INSTANCE;
    }
}
