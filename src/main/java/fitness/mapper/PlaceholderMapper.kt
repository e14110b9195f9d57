/*
 * Declares an empty public class with no members, state or behavior.
 */
package fitness.mapper

public class PlaceholderMapper
