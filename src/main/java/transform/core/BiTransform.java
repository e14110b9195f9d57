package transform.core;

/**
 * A two-argument functional interface that converts a pair of
 * inputs {@code (First, Second)} into a value of type {@code Output}.
 *
 * @param <First>  the type of the first input
 * @param <Second> the type of the second input
 * @param <Output> the result type produced by the transform
 */
public interface BiTransform<First, Second, Output> {

    /**
     * Applies this transform to the provided pair of inputs.
     *
     * @param first  first input
     * @param second second input
     * @return the computed result
     */
    Output apply(First first, Second second);
}
