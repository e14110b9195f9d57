/*
 * Declares the user actions on a consent screen, namely viewing, accepting, declining, keeping,
 * withdrawing and opening the privacy policy, each tagged with the ConsentType it concerns.
 */
package app.personaldata

import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType

/**
 * Implements ConsentEffect, so these actions can be handled wherever a PersonalDataEvent is.
 */
public sealed class ConsentAction : ConsentEffect {
  public data class AcceptConsentClicked(
    public val consentType: ConsentType,
  ) : ConsentAction()

  public data class DeclineConsentClicked(
    public val consentType: ConsentType,
  ) : ConsentAction()

  public data class KeepConsentClicked(
    public val consentType: ConsentType,
  ) : ConsentAction()

  public data class PrivacyPolicyClicked(
    public val consentType: ConsentType,
  ) : ConsentAction()

  public data class ProvideConsentScreenViewed(
    public val consentType: ConsentType,
  ) : ConsentAction()

  public data class WithdrawConsentClicked(
    public val consentType: ConsentType,
  ) : ConsentAction()

  public data class WithdrawConsentScreenViewed(
    public val consentType: ConsentType,
  ) : ConsentAction()
}
