/*
 * Names four worker analytics constants, with NOT_CLASSIFIED declared last.
 */
package com.jalvivo.obvibex.featurepremiumpack.analytics

enum class NextWorkerAnalytics {
    WORKER_BRACELET,
    CHECK_GOOGLE_FIT,
    DAILY_ACTIVITY_SYNC,
    NOT_CLASSIFIED
}
