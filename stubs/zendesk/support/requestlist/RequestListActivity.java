// Stand-in for the support SDK's ticket list screen (no registry serves the SDK); with no SDK
// there is no screen to show, so show() opens nothing.
package zendesk.support.requestlist;

import android.content.Context;
import zendesk.configurations.Configuration;

public class RequestListActivity {
    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        public void show(Context context, Configuration... configurations) {
        }
    }
}
