package app.stories3;

import androidx.compose.runtime.Composer;

import com.jalvivo.obvibex.storiescore.ui.StoriesButtonsBarKt;

import async.subscriptions.k_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ng2.m0_2;

/**
 * Composable body that builds the stories buttons bar from the captured state and scope.
 */
public final class StoriesBodyContent implements Function2 {
    public final GymFemaleStoriesViewState state;
    public final m0_2 scope;

    public StoriesBodyContent(GymFemaleStoriesViewState gymFemaleStoriesViewState, m0_2 coroutineScope) {
        this.state = gymFemaleStoriesViewState;
        this.scope = coroutineScope;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // The second argument is false only when the low two bits equal 2 (for example 2 or 6). It
        // is true for 0, 1 and 3.
        if (composer.B(intValue & 1, (intValue & 3) != 2)) {
            StoriesButtonsBarKt.ButtonsBar(null, null, null, 0L, null, k_2.c(-656147451, new StoryButtonsContent(this.state, this.scope), composer), composer, 1572864, 63);
        } else {
            composer.m();
        }
        return Unit.INSTANCE;
    }
}
