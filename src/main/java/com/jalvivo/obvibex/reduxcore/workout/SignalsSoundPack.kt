/*
 * Lists the signal sound packs, each tied to a string key, and resolves a stored key back to its
 * pack.
 */
package com.jalvivo.obvibex.reduxcore.workout

enum class SignalsSoundPack(val key: String) {
    Power("power"),
    Serenity("serenity"),
    Harmony("harmony"),
    Happiness("happiness"),
    Strength("strength"),
    HighEnergy("high_energy");

    companion object {
        fun fromKey(key: String): SignalsSoundPack {
            // Matching is exact and case-sensitive: "high_energy" gives HighEnergy, while
            // "HIGH_ENERGY" or any unknown key falls back to Power.
            return SignalsSoundPack.entries.firstOrNull { it.key == key } ?: Power
        }
    }
}
