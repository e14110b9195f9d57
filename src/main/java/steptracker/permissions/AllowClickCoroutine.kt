/*
 * Runs the dialog's allow-click action as a suspend invokable object.
 */
package steptracker.permissions

internal class AllowClickCoroutine(private val props: PhysicalActivityPermissionDialogProps) {
    suspend operator fun invoke() = props.onAllowClick.action()
}
