package app.auth4

/**
 * Holder of the API key that NetworkClient sends as X-Ent-API-Key when no bearer token is stored.
 */
class ApiKeyStore
