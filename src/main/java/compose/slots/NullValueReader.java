/*
 * Returns null on every invoke, after reading ValueKeyHolder.key, which initializes that holder
 * class.
 */
package compose.slots;

import kotlin.jvm.functions.Function0;
import scope.CompositionLocalKey;

public final class NullValueReader implements Function0 {

	@Override
	public final Object invoke() {
		CompositionLocalKey key = ValueKeyHolder.key;
		return null;
	}

}
