/*
 * Runs the action that matches a permission result: true selects onGrant, false selects onRefuse.
 */
package steptracker.permissions

internal class PermissionResultCoroutine(
        private val granted: Boolean,
        private val props: PhysicalActivityPermissionDialogProps) {

    suspend operator fun invoke() {
        when (granted) {
            true -> props.onGrant
            else -> props.onRefuse
        }.action()
    }
}
