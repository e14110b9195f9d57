package app.bracelet.search

import app.band.search.SelectableBleDevice

/**
 * Supplies the content type of device list items; all items share the same (null) type.
 *
 * @property devices Collection of discovered devices shown in the list.
 */
internal class DeviceItemProvider(
	private val devices: List<SelectableBleDevice>,
) : (Int) -> Any? {

	/**
	 * Returning null for every index gives all rows one content type, so compositions are reusable
	 * across rows.
	 */
	override fun invoke(index:Int): Any? {
		devices[index]
		return null
	}
}
