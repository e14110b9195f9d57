/*
 * Exposes as SHAPE_COUNT how many CoercionInputShape constants exist, computed once at class
 * initialization.
 */
package jacksonconfig;

import com.fasterxml.jackson.databind.cfg.CoercionInputShape;

import java.io.Serializable;

public final class CoercionShapeRegistry implements Serializable
{
    public final static int SHAPE_COUNT = CoercionInputShape.values().length;
}
