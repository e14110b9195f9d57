// Stand-in for the support SDK (zendesk.support.Support; no registry serves the SDK): with no SDK it has
// no providers, and no ticket is refreshed.
package zendesk.support;

import android.content.Context;
import zendesk.core.Zendesk;

public enum Support {
    INSTANCE;

    private boolean initialized;

    public void init(Zendesk zendesk) {
        initialized = true;
    }

    public boolean isInitialized() {
        return initialized;
    }

    public SupportProvider provider() {
        return null;
    }

    public boolean refreshRequest(String requestId, Context context) {
        return false;
    }
}
