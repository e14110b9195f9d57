/*
 * Launches one of two coroutines in the captured scope, chosen by the stored variant, and returns
 * Unit without waiting. Variant 0 starts CloseActionSuspend for a stories view state. Any other
 * value starts MyProfileContentGalleryAction for a loaded profile state.
 */
package app.stories5;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.profile.myprofile.MyProfileContentGalleryAction;
import app.profile.myprofile.ProfileState;

import kotlinx.coroutines.CoroutineScope;

public final class ScopedLaunchAction implements Function0 {
    // 0 closes the stories screen, any other value opens the profile gallery
    public final int variant;
    public final CoroutineScope scope;
    public final Object target;

    /**
     * Arguments come in the order variant, target, scope, which differs from the field order. The
     * target must be a HomeGymFemaleStoriesViewState for 0 and a ProfileState.Loaded for any other
     * value, or invoke throws ClassCastException.
     */
    public ScopedLaunchAction(int i, Object obj, CoroutineScope coroutineScope) {
        this.variant = i;
        this.scope = coroutineScope;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                HomeGymFemaleStoriesViewState homeGymFemaleStoriesViewState = (HomeGymFemaleStoriesViewState) this.target;
                // Both branches use the empty context and default start, so each coroutine
                // inherits the scope's context. No Job is kept, and each invoke adds another
                // coroutine.
                kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new CloseActionSuspend(homeGymFemaleStoriesViewState, null));
                return Unit.INSTANCE;
            default:
                ProfileState.Loaded loaded = (ProfileState.Loaded) this.target;
                kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new MyProfileContentGalleryAction(loaded, null));
                return Unit.INSTANCE;
        }
    }
}
