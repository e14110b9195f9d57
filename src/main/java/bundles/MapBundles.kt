package bundles

import android.os.Bundle
import androidx.core.os.bundleOf

/**
 * Each map entry is spread as one key/value Pair argument to bundleOf.
 */
fun Map<String, Any?>.toBundle(): Bundle = bundleOf(*this.toList().toTypedArray())
