package bundles

import android.os.Bundle
import androidx.core.os.bundleOf

/**
 * A Bundle holding each pair's value under its key.
 */
fun bundleFromPairs(vararg pairs: Pair<String, Any?>): Bundle = bundleOf(*pairs)
