package com.jalvivo.obvibex.datamealplanapi.type

import com.apollographql.apollo.api.EnumType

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
        public val type: EnumType = EnumType(
          name = "WeightTarget",
          values = listOf("GainWeight", "KeepFit", "LoseWeight")
        )
    }
}
