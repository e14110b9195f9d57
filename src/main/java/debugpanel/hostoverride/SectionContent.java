/*
 * Calls HostOverrideScreenKt.EndpointHostOverrideScreen again with the captured view state and the
 * composer, taking the flag word from the stored changedFlags instead of the Integer argument.
 */
package debugpanel.hostoverride;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SectionContent implements Function2 {
    public final int changedFlags;
    public final EndpointHostOverrideDebugViewState state;

    public SectionContent(EndpointHostOverrideDebugViewState endpointHostOverrideDebugViewState, int i) {
        this.state = endpointHostOverrideDebugViewState;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // ORing 1 sets bit 0 whatever the stored value is, so a stored 0 gives 1 and a stored 1
        // stays 1.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        HostOverrideScreenKt.EndpointHostOverrideScreen(this.state, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
