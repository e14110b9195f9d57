package app.scale

import device.data.BleDevice.ScaleBleDevice

data object ScaleActionCreators {

  /**
   * A fixed device whose address and name are constants, never discovered.
   */
  val DEFAULT_SCALE_DEVICE = ScaleBleDevice(
    macAddress = "CF:E8:F3:16:00:02",
    name = "Acme Weigher"
  )
}
