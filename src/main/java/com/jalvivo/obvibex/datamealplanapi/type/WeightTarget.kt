package com.jalvivo.obvibex.datamealplanapi.type

import graphqltypes.EnumDescriptor

/**
 * Values for WeightTarget.
 */
public enum class WeightTarget(public val rawValue: String) {
    GainWeight("GainWeight"),
    KeepFit("KeepFit"),
    LoseWeight("LoseWeight"),
    /**
     * Fallback for raw values that match none of the known cases.
     */
    UNKNOWN__("UNKNOWN__");

    public companion object {
        /**
         * Raw values must match these cases exactly; the UNKNOWN__ fallback is deliberately
         * excluded.
         */
        public val type: EnumDescriptor = EnumDescriptor(
          name = "WeightTarget",
          cases = listOf("GainWeight", "KeepFit", "LoseWeight")
        )
    }
}
