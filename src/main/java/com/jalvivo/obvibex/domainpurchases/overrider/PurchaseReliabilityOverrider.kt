/*
 * Defines three override options, each tied to one RecurrentPurchase value, with a readable label.
 */
package com.jalvivo.obvibex.domainpurchases.overrider

import com.jalvivo.obvibex.domainpurchasesmodel.models.RecurrentPurchase

class PurchaseReliabilityOverrider {
    enum class Config(
        val recurrentPurchase: RecurrentPurchase
    ) {
        RECURRENT(RecurrentPurchase.EXISTS),
        OLD_USER(RecurrentPurchase.OLD_USER),
        NON_RECURRENT(RecurrentPurchase.NOT_EXISTS);

        /**
         * The label uses the linked value's name, so OLD_USER prints "Recurrent = OLD_USER".
         */
        override fun toString(): String =
            "Recurrent = ${recurrentPurchase.name}"
    }
}
