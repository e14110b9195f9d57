package pridatro;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Draws nothing. Its only effect is calling composer.m() when B returns false.
 */
public final class ContentGuard implements Function2<Composer, Integer, Unit> {
    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        int flags = changed;
        if (!composer.B(flags & 1, (flags & 3) != 2)) {
            composer.m();
        }
        return Unit.INSTANCE;
    }
}
