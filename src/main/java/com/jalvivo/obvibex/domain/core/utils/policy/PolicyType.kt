package com.jalvivo.obvibex.domain.core.utils.policy

public enum class PolicyType { PRIVACY_POLICY, TERMS_OF_USE, SUBSCRIPTION_TERMS, REFERRAL_PROGRAM_TERMS; }
