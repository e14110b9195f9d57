/*
 * Returns the argument as a Double; a non-Double or null throws.
 */
package app.aggregate;

public final class DoubleIdentity implements DoubleMapper
{
    @Override
    public final Object invoke(Object o)
    {
        Double value = (Double) o;
        value.doubleValue();
        return value;
    }
}
