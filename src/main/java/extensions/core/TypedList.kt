/*
 * Declares nothing new; implementations satisfy Extension by providing type.
 */
package extensions.core

public interface TypedList : Extension
