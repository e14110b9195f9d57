package conversion

/**
 * What onboarding.store.ActivityRepository.convert takes; its callers name no member of it.
 */
class ConversionInput
