package app.bracelets.mapping

/**
 * Holds one SelectableBleDeviceMapper instance, exposed through a public read-only property.
 */
class SelectableBleDeviceMapperHolder(val selectableBleDeviceMapper: SelectableBleDeviceMapper)
