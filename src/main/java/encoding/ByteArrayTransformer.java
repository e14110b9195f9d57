/*
 * Shared Transformer whose apply returns its argument cast to byte[]; any other type throws
 * ClassCastException.
 */
package encoding;

import transform.Transformer;

public final class ByteArrayTransformer implements Transformer {
    public static final ByteArrayTransformer INSTANCE = new ByteArrayTransformer();

    @Override
    public final Object apply(Object obj) {
        return (byte[])obj;
    }
}
