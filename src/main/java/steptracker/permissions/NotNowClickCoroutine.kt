/*
 * Runs the dialog's not-now action as a suspend invokable object.
 */
package steptracker.permissions

internal class NotNowClickCoroutine(private val props: PhysicalActivityPermissionDialogProps) {
    suspend operator fun invoke() = props.onNotNowClick.action()
}
