/*
 * Wraps a plain click callback as a suspending callable that passes it the stored MAC address.
 */
package weightchart

class MacDeviceItemClickCoroutine(
    private val onClick: (String) -> Unit,
    private val mac: String
) {
    suspend operator fun invoke() {
        onClick(mac)
    }

}
