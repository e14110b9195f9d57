/*
 * Runs two Compose Updater steps in order: updateWithKey on the first composer with formatFlags
 * and update, then update on the second composer with set.
 */
package app.ui.compose11;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Updater;

public final class NodeUpdater {

    public static void updateNodes(int formatFlags, androidx.compose.runtime.ComposerImpl $composer, Function2 update,
            androidx.compose.runtime.ComposerImpl $composer1, Function1 set) {
        Updater.updateWithKey($composer, formatFlags, update);
        Updater.update($composer1, set);
    }
}
