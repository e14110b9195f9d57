/*
 * Extension subtype without members; findSingleExtension can select it by type.
 */
package extensions.core

public interface TypedValue : Extension
