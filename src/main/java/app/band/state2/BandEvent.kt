/*
 * Defines a sealed set of three band events, each carrying a PermissionRequestResult and the
 * ScreenNameSource that produced it. Every subclass writes its own value equality over both
 * fields, so two events of the same subclass with the same pair are equal and hash alike, and
 * behave as values in comparisons and hash-based collections.
 */
package app.band.state2

import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.PermissionRequestResult
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.ScreenNameSource

sealed class BandEvent {
    class BluetoothConfirmTap(val result: PermissionRequestResult, val screenNameSource: ScreenNameSource) : app.band.state2.BandEvent() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // The check is on the concrete subclass, so a LocationConfirmTap never equals a
            // BluetoothConfirmTap even when result and screenNameSource match.
            if (other !is app.band.state2.BandEvent.BluetoothConfirmTap) return false

            if (result != other.result) return false
            if (screenNameSource != other.screenNameSource) return false

            return true
        }

        override fun hashCode(): Int {
            var result1 = result.hashCode()
            // Combines the two field hashes with the multiplier 31, so swapping the values between
            // fields usually changes the hash; it stays consistent with equals because both use
            // the same two fields.
            result1 = 31 * result1 + screenNameSource.hashCode()
            return result1
        }

        override fun toString(): String {
            // The printed prefix is "SendOnBluetoothConfirmTap", not the class name, so searches
            // in logs must use this text.
            return "SendOnBluetoothConfirmTap(result=" + result + ", screenNameSource=" + screenNameSource + ")"
        }
    }

    class IgnoreBatteryOptimisationConfirmTap(val result: PermissionRequestResult, val screenNameSource: ScreenNameSource) : app.band.state2.BandEvent() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is app.band.state2.BandEvent.IgnoreBatteryOptimisationConfirmTap) return false

            if (result != other.result) return false
            if (screenNameSource != other.screenNameSource) return false

            return true
        }

        override fun hashCode(): Int {
            var result1 = result.hashCode()
            result1 = 31 * result1 + screenNameSource.hashCode()
            return result1
        }

        override fun toString(): String {
            // Same pattern as the other events: the printed prefix carries "SendOn" before the
            // class name.
            return "SendOnIgnoreBatteryOptimisationConfirmTap(result=" + result + ", screenNameSource=" + screenNameSource + ")"
        }
    }

    class LocationConfirmTap(val result: PermissionRequestResult, val screenNameSource: ScreenNameSource) : app.band.state2.BandEvent() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is app.band.state2.BandEvent.LocationConfirmTap) return false

            if (result != other.result) return false
            if (screenNameSource != other.screenNameSource) return false

            return true
        }

        override fun hashCode(): Int {
            var result1 = result.hashCode()
            result1 = 31 * result1 + screenNameSource.hashCode()
            return result1
        }

        override fun toString(): String {
            // Prints "SendOnLocationConfirmTap(...)"; keep these prefixes distinct across the
            // three events so logged events can be told apart.
            return "SendOnLocationConfirmTap(result=" + result + ", screenNameSource=" + screenNameSource + ")"
        }
    }
}
