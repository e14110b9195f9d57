/*
 * Holds a suspending callback for a single permission that does nothing when invoked.
 */
package permissions

import com.jalvivo.obvibex.reduxcore.permissions.Permission

internal val checkPermissionLambda7: suspend (Permission) -> Unit = {}
