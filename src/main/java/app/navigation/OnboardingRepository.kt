package app.navigation

/**
 * The onboarding dependency OnboardingViewModel takes and keeps (its `repository` field). Nothing in
 * the program reads from it yet, so it has no members.
 */
class OnboardingRepository
