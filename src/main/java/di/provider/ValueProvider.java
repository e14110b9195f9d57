package di.provider;

/**
 * Adds no members to what it extends.
 */
public interface ValueProvider<T> extends ld2.a_2<T> {
}
