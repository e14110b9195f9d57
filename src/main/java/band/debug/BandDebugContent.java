/*
 * Compose content lambda for BandDebugFragment. When it draws, it resolves the fragment's lazy
 * BandDebugStore, collects the store's state flow as Compose state and draws BandDebugPanel with
 * the current BandDebugScreenHolder.
 */
package band.debug;

import androidx.compose.runtime.Composer;

import com.jalvivo.obvibex.bracelets.screen.debug.BandDebugFragment;

import app.compose.scope.ComposeStateHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.Lazy;

public final class BandDebugContent implements Function2 {
    public final BandDebugFragment switching_field;

    public BandDebugContent(BandDebugFragment bandDebugFragment) {
        this.switching_field = bandDebugFragment;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // Either draws the panel or calls composer.skipToGroupEnd(), depending only on the low two bits of the
        // Integer argument.
        if (((intValue & 3) != 2 || !composer.getSkipping())) {
            // The store comes from the fragment's kotlin.Lazy, so it is created at most once and
            // reused. The holder passed to BandDebugPanel is the value read from the collected
            // state on this pass.
            BandDebugScreenKt.BandDebugPanel((BandDebugScreenHolder) ComposeStateHelper.collectAsState(((BandDebugStore) ((Lazy) this.switching_field.getBandDebugLazy()).getValue()).getStateFlow(), composer, 0).getValue(), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
