/*
 * Common parent for onboarding events such as InitialEmail and Step.
 */
package app.onboarding;

import app.viewmodel.Merchant2;

public abstract class OnboardingEvent extends Merchant2 {
}
