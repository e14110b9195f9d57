/*
 * Maps an agreement state to true only when it is the Accepted subtype; any other state, including
 * null, gives false.
 */
package com.jalvivo.obvibex.presentation.core.lifecycle;

import com.jalvivo.obvibex.domain.objects.agreement.AgreementState;

import io.reactivex.functions.Function;

final class AcceptedStatePredicate implements Function<AgreementState, Boolean> {

    public static final AcceptedStatePredicate ACCEPTED_PREDICATE = new AcceptedStatePredicate();

    public final boolean isAccepted(AgreementState it) {
        return it instanceof AgreementState.Accepted;
    }

    @Override
    public Boolean apply(AgreementState it) {
        return isAccepted(it);
    }
}
