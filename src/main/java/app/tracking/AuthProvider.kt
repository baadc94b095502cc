package app.tracking

/**
 * Source of the signed-in state that NetworkClient is built with.
 */
class AuthProvider
