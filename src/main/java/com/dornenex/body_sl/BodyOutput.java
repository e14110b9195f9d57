/*
 * Declares an empty serializable type with no fields or behavior.
 */
package com.dornenex.body_sl;

import java.io.Serializable;

public final class BodyOutput implements Serializable {
}
