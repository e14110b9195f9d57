package encoding;

/**
 * Empty final class with no fields, methods or behavior.
 */
public final class PlaceholderTwentyNine {}
