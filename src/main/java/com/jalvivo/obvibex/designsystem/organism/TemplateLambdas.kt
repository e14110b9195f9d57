package com.jalvivo.obvibex.designsystem.organism

import async.subscriptions.j_2

object TemplateLambdas {
    /**
     * Each lambda is created once in this object, so every caller shares the same instance.
     */
    @JvmField
    val firstLambda = j_2(1535559310, false, EmptyComposable())

    @JvmField
    val secondLambda = j_2(2029458334, false, SwitchableComposable())
}
