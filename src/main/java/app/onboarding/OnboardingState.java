/*
 * Common parent for onboarding states such as Idle, extending AccountEvent.
 */
package app.onboarding;

import app.events.AccountEvent;

public abstract class OnboardingState extends AccountEvent {
}
