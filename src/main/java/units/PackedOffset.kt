package units

/**
 * An offset packed into one Long (x in the high 32 bits, y in the low), as a value that a callback returns
 * (written from its caller, dalnolor.cyclesettings.CycleLengthToggleAction, which wraps a rounded menu offset).
 */
class PackedOffset(val packedValue: Long)
