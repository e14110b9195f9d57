// Stand-in for the support SDK's core (zendesk.core.Zendesk; no registry serves the SDK): it keeps the
// identity it is given; with no SDK it has no providers, so no push registration or request is made.
package zendesk.core;

import android.content.Context;

public enum Zendesk {
    INSTANCE;

    private boolean initialized;
    private Identity identity;

    public void init(Context context, String zendeskUrl, String applicationId, String oauthClientId) {
        initialized = true;
    }

    public boolean isInitialized() {
        return initialized;
    }

    public void setIdentity(Identity identity) {
        this.identity = identity;
    }

    public Identity getIdentity() {
        return identity;
    }

    public ProviderStore provider() {
        return null;
    }
}
