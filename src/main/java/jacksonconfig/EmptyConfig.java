/*
 * Serializable class with no state or behavior.
 */
package jacksonconfig;

import java.io.Serializable;

public final class EmptyConfig implements Serializable
{
}
