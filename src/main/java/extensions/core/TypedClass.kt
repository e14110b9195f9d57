/*
 * Member-less Extension subtype; implementors still supply the inherited type key.
 */
package extensions.core

public interface TypedClass : Extension
