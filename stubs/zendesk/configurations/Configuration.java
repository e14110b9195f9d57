// Stand-in for the support SDK's screen configuration type (no registry serves the SDK): the
// settings handed to one of its screens.
package zendesk.configurations;

public interface Configuration {
}
