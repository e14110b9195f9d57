// Stand-in for the support SDK's ticket sender (zendesk.support.RequestProvider; no registry serves the SDK).
package zendesk.support;

import com.zendesk.service.ZendeskCallback;

public interface RequestProvider {
    void createRequest(CreateRequest request, ZendeskCallback<Request> callback);
}
