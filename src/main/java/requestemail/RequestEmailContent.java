/*
 * Composable Function2 that builds the request-email screen for a fragment by remembering three
 * callbacks tied to that fragment and passing them to RequestEmailScreen. Each callback is rebuilt
 * only on first composition or when the fragment instance changes, so later recompositions hand
 * the screen the same objects.
 */
package requestemail;

import androidx.compose.runtime.Composer;

import app.codelab.stories.CodelabStoriesInitializer;

import com.jalvivo.obvibex.personaldata.screens.requestemail.RequestEmailFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RequestEmailContent implements Function2 {
    public final RequestEmailFragment fragment;

    public RequestEmailContent(RequestEmailFragment fragment) {
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int i = ((Integer) obj2).intValue();
        if ((i & 3) != 2 || !composer.getSkipping()) {
            RequestEmailFragment requestEmailFragment = this.fragment;
            // The three remember blocks read slots in a fixed order; reordering them or making one
            // conditional would pair each callback with another block's stored value.
            boolean backChanged = composer.changedInstance(requestEmailFragment);
            Object rememberedBack = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // An empty slot marks first composition, and a different fragment instance also forces
            // a fresh RequestEmailCallback with kind 0.
            if (backChanged || rememberedBack == empty) {
                rememberedBack = new RequestEmailCallback(0, requestEmailFragment);
                composer.updateRememberedValue(rememberedBack);
            }
            Function0 function0 = (Function0) rememberedBack;
            boolean submitChanged = composer.changedInstance(requestEmailFragment);
            Object rememberedSubmit = composer.rememberedValue();
            if (submitChanged || rememberedSubmit == empty) {
                rememberedSubmit = new RequestEmailSubmitHandler(requestEmailFragment);
                composer.updateRememberedValue(rememberedSubmit);
            }
            Function1 function1 = (Function1) rememberedSubmit;
            boolean storiesChanged = composer.changedInstance(requestEmailFragment);
            Object rememberedStories = composer.rememberedValue();
            if (storiesChanged || rememberedStories == empty) {
                rememberedStories = new CodelabStoriesInitializer(requestEmailFragment, 1);
                composer.updateRememberedValue(rememberedStories);
            }
            // Arguments go in the order back callback, submit handler, then stories callback, with
            // 0 passed as the changed flags.
            RequestEmailScreenKt.RequestEmailScreen(function0, function1, (Function0) rememberedStories, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
