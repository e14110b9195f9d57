/*
 * Forwards a tapped policy type to the props' policy-click action, suspending until done.
 */
package promocode.purchase

import com.jalvivo.obvibex.domain.core.utils.policy.PolicyType

internal suspend fun PromoCodePolicyLinkEffect(
    props: PromoCodePurchaseProps,
    type: PolicyType
) {
    props.policyClickAction.action(type)

}
