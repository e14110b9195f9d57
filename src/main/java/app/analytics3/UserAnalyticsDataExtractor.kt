/*
 * Groups the BMI calculator, BMI classifier, session time holder and time provider that the
 * mediator reads inside its with block.
 */
package app.analytics3

import app.bmi.BmiCalculator
import app.bmi.BmiClassifier
import app.domain.model.TimeProvider
import session.data.SessionTimeHolder

class UserAnalyticsDataExtractor(
    val bmiCalculator: BmiCalculator,
    val bmiClassCalculator: BmiClassifier,
    val firstSessionDataExtractor: SessionTimeHolder,
    val timeProvider: TimeProvider
)
