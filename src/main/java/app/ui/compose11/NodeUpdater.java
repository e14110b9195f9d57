package app.ui.compose11;

import androidx.compose.ui.node.g_2$a_2$a;
import androidx.compose.ui.node.g_2$a_2$b;

import app.compose.scope.ComposerUpdater;

public final class NodeUpdater {

    /**
     * Runs the keyed update on $composer before applying set on $composer1. The two composers may
     * be different objects.
     */
    public static void updateNodes(int formatFlags, androidx.compose.runtime.a_2 $composer, g_2$a_2$b update,
            androidx.compose.runtime.a_2 $composer1, g_2$a_2$a set) {
        ComposerUpdater.updateWithKey($composer, formatFlags, update);
        ComposerUpdater.update($composer1, set);
    }
}
