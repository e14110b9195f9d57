// Stand-in for the support SDK's ticket screen configuration (no registry serves the SDK): the ticket id,
// fields and tags the screen opens with; its deep link intent is the back-stack intent it is given.
package zendesk.support.request;

import android.content.Context;
import android.content.Intent;
import java.util.List;
import zendesk.configurations.Configuration;
import zendesk.support.CustomField;

public class RequestConfiguration implements Configuration {
    private final String requestId;
    private final List<CustomField> customFields;
    private final List<String> tags;

    RequestConfiguration(String requestId, List<CustomField> customFields, List<String> tags) {
        this.requestId = requestId;
        this.customFields = customFields;
        this.tags = tags;
    }

    public String getRequestId() {
        return requestId;
    }

    public List<CustomField> getCustomFields() {
        return customFields;
    }

    public List<String> getTags() {
        return tags;
    }

    public static class Builder {
        private String requestId;

        public Builder withRequestId(String requestId) {
            this.requestId = requestId;
            return this;
        }

        public Intent deepLinkIntent(Context context, List<? extends Configuration> configurations, Intent backStackIntent) {
            return backStackIntent;
        }
    }
}
