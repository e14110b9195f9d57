/*
 * Adds no members to Extension; implementors provide only its type.
 */
package extensions.core

public interface TypedEnum : Extension
