// Stand-in for the support SDK's created ticket (zendesk.support.Request; no registry serves the SDK).
package zendesk.support;

public class Request {
}
