package app.preview

import preview.PreviewEvent

/** Where the onboarding intro goes next. */
class PreviewState private constructor(private val name: String) : PreviewEvent() {

    override fun toString() = name

    companion object {
        /** Preview with a fixed location: straight to Home. */
        @JvmField val CONTINUE_TO_HOME = PreviewState("CONTINUE_TO_HOME")

        /** The login screen, over the intro. */
        @JvmField val OPEN_ONBOARDING = PreviewState("OPEN_ONBOARDING")

        /** The share-location screen, in place of the intro. */
        @JvmField val OPEN_ONBOARDING_AND_FINISH = PreviewState("OPEN_ONBOARDING_AND_FINISH")

        /** The email capture screen, in place of the intro. */
        @JvmField val OPEN_ALTERNATE_ONBOARDING_AND_FINISH = PreviewState("OPEN_ALTERNATE_ONBOARDING_AND_FINISH")
    }
}
