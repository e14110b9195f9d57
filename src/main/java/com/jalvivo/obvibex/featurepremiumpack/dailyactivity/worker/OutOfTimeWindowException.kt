/*
 * Unchecked exception whose message says a worker started too late.
 */
package com.jalvivo.obvibex.featurepremiumpack.dailyactivity.worker

class OutOfTimeWindowException : RuntimeException(
    "Worker started too late"
)
