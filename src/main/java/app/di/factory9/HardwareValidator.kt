package app.di.factory9

/**
 * The hardware side of CompositePurchaseValidator; the composite checks hardware purchases itself,
 * so nothing reads a member of it.
 */
internal class HardwareValidator
