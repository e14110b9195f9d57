package com.jalvivo.obvibex.domainpurchasesmodel.models

/**
 * Fifteen subscription plan kinds; five of them (weekly, monthly, promo, prosthetics, wheelchair)
 * also have a separate _TRIAL constant.
 */
enum class SubscriptionPlanType {
    WEEKLY,

    WEEKS_12,

    WEEKS_12_PUSH,

    WEEKS_12_WEB,

    MONTHS_6,

    YEARLY,

    PROMO,

    PROMO_TRIAL,

    WEEKLY_TRIAL,

    MONTHLY,

    MONTHLY_TRIAL,

    PROSTHETICS,

    PROSTHETICS_TRIAL,

    WHEELCHAIR,

    WHEELCHAIR_TRIAL,
}
