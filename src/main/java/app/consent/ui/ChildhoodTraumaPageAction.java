/*
 * Click action that, when invoked, starts the device interaction effect for the current story page
 * in a coroutine. On the WELCOME page it does nothing. It returns Unit at once and does not wait
 * for the launched coroutine.
 */
package app.consent.ui;

import com.jalvivo.obvibex.course.screens.stories.childhoodtrauma.ChildhoodTraumaStoriesPage;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;

public final class ChildhoodTraumaPageAction implements Function0 {
    public final ChildhoodTraumaStoriesPage page;
    public final CoroutineScope scope;
    public final ChildhoodTraumaStoriesViewState viewModel;

    public ChildhoodTraumaPageAction(ChildhoodTraumaStoriesPage childhoodTraumaStoriesPage, CoroutineScope coroutineScope, ChildhoodTraumaStoriesViewState childhoodTraumaStoriesViewModel) {
        this.page = childhoodTraumaStoriesPage;
        this.scope = coroutineScope;
        this.viewModel = childhoodTraumaStoriesViewModel;
    }

    @Override
    public final Object invoke() {
        // The page is fixed at construction, so a given instance either always launches or never
        // does. WELCOME is compared by reference.
        if (this.page != ChildhoodTraumaStoriesPage.WELCOME) {
            // EmptyCoroutineContext adds nothing, so the coroutine runs in the scope's own
            // context. CoroutineStart.DEFAULT schedules it right away, and the returned Job is
            // dropped.
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ChildhoodTraumaStoriesContentKt$DeviceInteractionEffect$1(this.viewModel, this.page, null));
        }
        return Unit.INSTANCE;
    }
}
