/*
 * Serializable class whose static initializer evaluates LogicalType.values() once, at class
 * initialization.
 */
package jacksonconfig;

import com.fasterxml.jackson.databind.type.LogicalType;

import java.io.Serializable;

public final class LogicalTypeRegistry implements Serializable {
    static {
        int logicalCount = LogicalType.values().length;
    }
}
