/*
 * Composable content lambda that draws the stories ButtonsBar and gives it a StoryButtonsContent
 * built from the captured view state and scope.
 */
package app.stories3;

import androidx.compose.runtime.Composer;

import com.jalvivo.obvibex.storiescore.ui.StoriesButtonsBarKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class StoriesBodyContent implements Function2 {
    public final GymFemaleStoriesViewState state;
    public final CoroutineScope scope;

    public StoriesBodyContent(GymFemaleStoriesViewState gymFemaleStoriesViewState, CoroutineScope coroutineScope) {
        this.state = gymFemaleStoriesViewState;
        this.scope = coroutineScope;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // The body is skipped only when the low two bits of the changed flags equal 2 and the
        // composer is skipping. For example, 6 (binary 110) can skip, while 7 has low bits 3 and
        // always draws.
        if (((intValue & 3) != 2 || !composer.getSkipping())) {
            // A new StoryButtonsContent is built on each pass that is not skipped.
            StoriesButtonsBarKt.ButtonsBar(null, null, null, 0L, null, GymFemaleStoriesFormsKt.asLambda(new StoryButtonsContent(this.state, this.scope)), composer, 1572864, 63);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
