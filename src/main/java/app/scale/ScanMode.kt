/*
 * Scan mode: Default, printed as "Default", or QrCode with an in-progress flag.
 */
package app.scale

sealed class ScanMode {
  data object Default : ScanMode() {
    override fun toString(): String = "Default"
  }

  data class QrCode(val inProgress: Boolean) : ScanMode()
}
