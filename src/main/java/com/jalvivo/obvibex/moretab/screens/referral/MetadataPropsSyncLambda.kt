/*
 * Sends the same explore-store click as the refresh lambda, through the mapper's action
 * dispatcher.
 */
package com.jalvivo.obvibex.moretab.screens.referral

import app.referral.ReferralAction

@Suppress("TestFunctionName")
suspend fun ReferralProgramViewStateMapper.MetadataPropsSyncLambda(): Unit =
    actionDispatcher.dispatch(ReferralAction.ExploreStoreClicked)
