/*
 * Mutable list of listeners that a view keeps in its tag.
 */
package view.poolingcontainer

import androidx.customview.poolingcontainer.PoolingContainerListener
import java.util.ArrayList

class PoolingContainerListenerHolder {
    val listeners = ArrayList<PoolingContainerListener>()
}
