package bundles

import android.os.Bundle
import compat.BundleFactory

/**
 * Each map entry is spread as one key/value Pair argument to the factory.
 */
fun Map<String, Any?>.toBundle(): Bundle = BundleFactory.create(*this.toList().toTypedArray())
