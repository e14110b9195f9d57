/*
 * Runs the dialog's show-rationale action as a suspend invokable object.
 */
package steptracker.permissions

internal class ShowRationaleCoroutine(private val props: PhysicalActivityPermissionDialogProps) {
    suspend operator fun invoke() = props.onShowRationale.action()
}
