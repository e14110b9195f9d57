/*
 * Holds one Android Context in a public final field, set once by the constructor.
 */
package app.storage;

import android.content.Context;

public final class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
