/*
 * Writes a composite key hash through valueBlock on composer, then runs versionBlock through
 * ComposerUpdater.apply on applier; ExpandableRowContent passes the same Composer as both.
 */
package app.heartrate.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.g_2;

import app.compose.scope.ComposerUpdater;

public final class NodeUpdates {
    public static void applyNodeUpdate(int value, Composer composer, g_2.a_2.b valueBlock, Composer applier, g_2.a_2.a versionBlock) {
        ComposerUpdater.setKeyHash(composer, value, valueBlock);
        ComposerUpdater.apply(applier, versionBlock);
    }
}
