/*
 * Resetter that empties a released list with clear, so a pooled list is handed out again with no
 * items; a non-List object throws ClassCastException.
 */
package pool;

import androidx.annotation.NonNull;

import java.util.List;

import pool.FactoryPools.Resetter;

public final class ListResetter implements Resetter {
    @Override
    public final void release(@NonNull Object object) {
        List<?> list = (List<?>) object;
        list.clear();
    }
}
