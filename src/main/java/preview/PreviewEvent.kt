package preview

import app.events.AccountEvent

/** Navigation events of the onboarding intro screen (IntroFragment). */
abstract class PreviewEvent : AccountEvent()
