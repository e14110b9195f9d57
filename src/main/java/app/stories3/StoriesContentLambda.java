package app.stories3;

import androidx.compose.runtime.Composer;

import com.google.android.gms.measurement.internal.r3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import x1.i2_2;

/**
 * Renders showMachinesStories with the captured content and flags.
 */
public final class StoriesContentLambda implements Function2 {
    public final i2_2 content;
    public final int type;

    public StoriesContentLambda(i2_2 content, int i) {
        this.content = content;
        this.type = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The OR sets bit 0, so type 0 becomes 1 and type 6 becomes 7.
        GymMachinesStoriesScreen.showMachinesStories(this.content, (Composer) obj, r3_2.b(this.type | 1));
        return Unit.INSTANCE;
    }
}
