package app.network3;

/**
 * What NetworkClient.call makes of one HTTP exchange: Success (2xx), ErrorClient (4xx), Loading
 * (offline, timeout, 503, 504) or ErrorUnknown (anything else).
 */
public abstract sealed class ApiResult permits ErrorClient, ErrorUnknown, Loading, Success {
}
