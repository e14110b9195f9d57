/*
 * Seven purchase risk levels; declaration order fixes each constant's ordinal and the order of
 * values().
 */
package com.jalvivo.obvibex.alrero.database.entities.types

public enum class PurchaseRiskLevelType {
    BLACK, DAMAGE, INFLUENCE, HIGH, NORMAL, LOW, WHITE
}
