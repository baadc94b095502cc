/*
 * Stateless ApiResult variant with no data, shared through INSTANCE.
 */
package app.network3;

public final class Loading extends ApiResult {
    public static final Loading INSTANCE = new Loading();
}
