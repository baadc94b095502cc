package strings

/** Renders texts as plain text (no markup); the search results screen takes one from Koin. */
class PlainTextRenderer
