// Stand-in for the support SDK's ticket screen (zendesk.support.request.RequestActivity; no registry serves
// the SDK): its builder gives the screen's configuration.
package zendesk.support.request;

import java.util.ArrayList;
import java.util.List;
import zendesk.configurations.Configuration;
import zendesk.support.CustomField;

public class RequestActivity {
    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private List<CustomField> customFields = new ArrayList<>();
        private List<String> tags = new ArrayList<>();

        public Builder withCustomFields(List<CustomField> customFields) {
            this.customFields = customFields;
            return this;
        }

        public Builder withTags(List<String> tags) {
            this.tags = tags;
            return this;
        }

        public Configuration config() {
            return new RequestConfiguration(null, customFields, tags);
        }
    }
}
