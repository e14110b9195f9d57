// Stand-in for the support SDK's providers (zendesk.core.ProviderStore; no registry serves the SDK).
package zendesk.core;

public interface ProviderStore {
    PushRegistrationProvider pushRegistrationProvider();
}
