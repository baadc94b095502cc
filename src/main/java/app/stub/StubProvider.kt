package app.stub

/** The mapper module's provider of placeholder content. */
class StubProvider
