/*
 * Declares two promo code kinds, DISCOUNT and TRIAL, which carry no data of their own.
 */
package com.jalvivo.obvibex.domainpurchasesmodel.models.promocode

enum class PromoCodeType {
    DISCOUNT,
    TRIAL
}
