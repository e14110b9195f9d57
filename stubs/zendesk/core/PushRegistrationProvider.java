// Stand-in for the support SDK's push registration (zendesk.core.PushRegistrationProvider; no registry
// serves the SDK).
package zendesk.core;

import com.zendesk.service.ZendeskCallback;

public interface PushRegistrationProvider {
    void registerWithDeviceIdentifier(String identifier, ZendeskCallback<String> callback);

    void unregisterDevice(ZendeskCallback<Void> callback);

    boolean isRegisteredForPush();
}
