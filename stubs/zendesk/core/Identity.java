// Stand-in for the support SDK's user identity (zendesk.core.Identity; no registry serves the SDK).
package zendesk.core;

public interface Identity {
}
