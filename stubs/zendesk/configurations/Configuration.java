// Stand-in for the support SDK's screen configuration type (no registry serves the SDK): the
// settings handed to one of its screens (serializable, as they travel in the screen's intent).
package zendesk.configurations;

public interface Configuration extends java.io.Serializable {
}
