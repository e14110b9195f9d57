/*
 * Names three recurrent purchase states, with no Moshi JSON names attached, unlike the rest
 * models.
 */
package com.jalvivo.obvibex.alrero.database.entities.types

public enum class RecurrentPurchaseType {
    EXISTS, NOT_EXISTS, OLD_USER
}
