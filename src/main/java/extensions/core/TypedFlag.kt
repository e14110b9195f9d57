/*
 * Empty Extension subtype; its only requirement is the inherited type.
 */
package extensions.core

public interface TypedFlag : Extension
