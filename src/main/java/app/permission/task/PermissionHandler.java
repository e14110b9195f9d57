/*
 * Declares a permission flow: show a rationale for permissions, request, dismiss, and expose its
 * starter and holder.
 */
package app.permission.task;

import java.util.List;

public interface PermissionHandler {
    PermissionChainStarter getSettings();

    void showRationale(List<String> permissions);

    PermissionChainHolder getLauncher();

    void request();

    void dismiss();
}
