package app.stories3;

import androidx.compose.runtime.Composer;

import com.google.android.gms.measurement.internal.r3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Renders GymFemaleStoriesContent with the captured state.
 */
public final class StoriesHostContent implements Function2 {
    public final GymFemaleStoriesViewState state;

    public StoriesHostContent(GymFemaleStoriesViewState gymFemaleStoriesViewState, int i) {
        this.state = gymFemaleStoriesViewState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // r3_2.b always receives the fixed 1.
        GymFemaleStoriesContentKt.GymFemaleStoriesContent(this.state, (Composer) obj, r3_2.b(1));
        return Unit.INSTANCE;
    }
}
