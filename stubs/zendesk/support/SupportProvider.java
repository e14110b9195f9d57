// Stand-in for the support SDK's providers (zendesk.support.SupportProvider; no registry serves the SDK).
package zendesk.support;

public interface SupportProvider {
    RequestProvider requestProvider();
}
