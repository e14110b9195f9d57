package transform.core;

/**
 * A single-method functional interface that converts a value of type
 * {@code Input} into a value of type {@code Output}.
 *
 * @param <Input>  the type of input
 * @param <Output> the type of output
 */
public interface Transform<Input, Output> {

    /**
     * Applies this transform to the given input.
     *
     * @param input the input
     * @return the transformation result
     */
    Output apply(Input input);
}
