/*
 * Dispatches the Amazon terms click for the link that the given props carry, through the mapper's
 * action dispatcher.
 */
package com.jalvivo.obvibex.moretab.screens.referral

import gift.GiftInfoModel
import app.referral.ReferralAction

@Suppress("TestFunctionName")
suspend fun ReferralProgramViewStateMapper.MetadataPropsActionLambda(
    props: GiftInfoModel.Props,
): Unit = actionDispatcher.dispatch(ReferralAction.AmazonTermsClicked(props.link))
