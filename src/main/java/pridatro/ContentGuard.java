package pridatro;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Draws nothing. Its only effect is calling composer.skipToGroupEnd() when B returns false.
 */
public final class ContentGuard implements Function2<Composer, Integer, Unit> {
    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        int flags = changed;
        if (!((flags & 3) != 2 || !composer.getSkipping())) {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
