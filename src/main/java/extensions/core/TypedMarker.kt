/*
 * An Extension with no extra members, identified solely by type.
 */
package extensions.core

public interface TypedMarker : Extension
