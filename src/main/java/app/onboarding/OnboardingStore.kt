package app.onboarding

import app.prefs.PreferenceStore

/** The onboarding flags, kept in the app's [preferences]. */
class OnboardingStore(@JvmField val preferences: PreferenceStore)
