/*
 * Each invoke launches a fresh StoriesSecondTapCoroutine for the view state in the captured scope
 * and returns immediately; TopBarLambda remembers one as the close button's action.
 */
package stories.militaryfemale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;

public final class LaunchSecondTapAction implements Function0 {
    public final CoroutineScope scope;
    public final MilitaryFemaleStoriesViewState viewState;

    public LaunchSecondTapAction(CoroutineScope scope, MilitaryFemaleStoriesViewState vm) {
        this.scope = scope;
        this.viewState = vm;
    }

    @Override
    public final Object invoke() {
        // The null context and start, together with mask 3, fall back to launch's defaults; the
        // returned Job is not kept.
        BuildersKt.launch$default(this.scope, null, null,
                new MilitaryFemaleStoriesContentKt.StoriesSecondTapCoroutine(this.viewState, null), 3);
        return Unit.INSTANCE;
    }
}
