/*
 * Composable content lambda that draws the stories button bar. Its column content is built from
 * the captured coroutine scope and view state. It skips its body when the flags and the composer
 * allow it.
 */
package app.stories5;

import androidx.compose.runtime.Composer;

import com.jalvivo.obvibex.storiescore.ui.StoriesButtonsBarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class StoriesButtonContent implements Function2 {
    public final HomeGymFemaleStoriesViewState viewState;
    public final CoroutineScope scope;

    public StoriesButtonContent(CoroutineScope coroutineScope, HomeGymFemaleStoriesViewState homeGymFemaleStoriesViewState) {
        this.viewState = homeGymFemaleStoriesViewState;
        this.scope = coroutineScope;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // The body is skipped only when the low two bits of the flags equal 2 and the composer
        // reports skipping. For example, 6 has low bits 2, so a skipping composer jumps to the
        // group end, while 3 always draws.
        if ((((intValue & 3) != 2) || !composer.getSkipping())) {
            // Each pass that draws builds a new StoriesButtonsColumn with the same scope and
            // state. The leading nulls, 0L and the two trailing ints go to ButtonsBar as given.
            StoriesButtonsBarKt.ButtonsBar(null, null, null, 0L, null, new StoriesButtonsColumn(this.scope, this.viewState), composer, 1572864, 63);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
