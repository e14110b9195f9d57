package app.course.player;

import com.jalvivo.obvibex.contentbuilder.ui.model.PageContentProps;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.compose.scope.MutableState;
import app.coroutines.CoroutineLauncher;
import app.coroutines.CoroutineScope;

/**
 * Launches a VideoEndHandler job with the page props and the visibility state; unlike the other
 * launch actions it runs no callback first.
 */
public final class OpenScreenAction implements Function0 {
    public final CoroutineScope $scope;
    public final PageContentProps $video;
    public final MutableState $visible$delegate;

    public OpenScreenAction(CoroutineScope scope, PageContentProps video, MutableState visibleDelegate) {
        this.$scope = scope;
        this.$video = video;
        this.$visible$delegate = visibleDelegate;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        CoroutineScope coroutineScope = this.$scope;
        CoroutineLauncher.launch(coroutineScope, null, null, new VideoEndHandler(this.$video, this.$visible$delegate, null), 3);
        return Unit.INSTANCE;
    }
}
