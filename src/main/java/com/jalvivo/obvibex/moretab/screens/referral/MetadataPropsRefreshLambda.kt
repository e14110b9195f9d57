/*
 * Sends the explore-store click through the mapper's action dispatcher and takes no input.
 */
package com.jalvivo.obvibex.moretab.screens.referral

import app.referral.ReferralAction

@Suppress("TestFunctionName")
suspend fun ReferralProgramViewStateMapper.MetadataPropsRefreshLambda(): Unit =
    actionDispatcher.dispatch(ReferralAction.ExploreStoreClicked)
