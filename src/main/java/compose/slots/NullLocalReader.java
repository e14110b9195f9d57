/*
 * Returns null on every invoke, after reading LocalKeyHolder.key, which initializes that holder
 * class.
 */
package compose.slots;

import kotlin.jvm.functions.Function0;
import scope.CompositionLocalKey;

public final class NullLocalReader implements Function0 {

	@Override
	public final Object invoke() {
		CompositionLocalKey key = LocalKeyHolder.key;
		return null;
	}

}
