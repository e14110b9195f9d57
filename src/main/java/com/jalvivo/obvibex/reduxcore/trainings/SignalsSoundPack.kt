/*
 * Signal sound packs, each identified by a lowercase snake_case string key.
 */
package com.jalvivo.obvibex.reduxcore.trainings

enum class SignalsSoundPack(val key: String) {
    Power("power"),
    Serenity("serenity"),
    Harmony("harmony"),
    Happiness("happiness"),
    Strength("strength"),
    HighEnergy("high_energy");

    companion object
}
