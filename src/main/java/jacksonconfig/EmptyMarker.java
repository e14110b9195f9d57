/*
 * Serializable class that declares no fields or methods.
 */
package jacksonconfig;

import java.io.Serializable;

public final class EmptyMarker implements Serializable {
   
}
