/*
 * An OkHttp authenticator that handles a challenged response whose request carried a Bearer
 * Authorization header. It either runs a blocking token refresh or retries the request with the
 * token now held by the store. The store is read once before taking the lock and once inside it.
 * Comparing the two reads shows whether another thread replaced the token in between.
 */
package app.network4;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import okhttp3.Authenticator;

import okhttp3.Request;

import app.requests.ComponentFactory;

import app.auth4.AccessKeyReader;

import app.logging.ErrorReporter;

import okhttp3.Response;
import okhttp3.Route;

import java.io.IOException;

public final class BearerAuthenticator implements Authenticator {
    public final AccessKeyReader tokenStore;
    public final ErrorReporter logger;
    public ComponentFactory pendingRefresh;

    public BearerAuthenticator(AccessKeyReader accessKeyReader, ErrorReporter errorReporter) {
        this.tokenStore = accessKeyReader;
        this.logger = errorReporter;
    }

    @Override
    public final Request authenticate(Route route, Response response) throws IOException {
        Intrinsics.checkNotNullParameter(response, "response");
        String tokenStore = this.tokenStore.getAccessKey();
        String authorization = response.request().header("Authorization");
        // Null tells OkHttp not to retry. That happens when the request had no Authorization
        // header, when the header does not start with "Bearer" (the false argument makes the check
        // case-sensitive), or when the store holds no token.
        if (authorization != null && StringsKt.startsWith(authorization, "Bearer", false) && tokenStore != null) {
            Request request;
            // The lock serialises callers, so while one thread refreshes, the others wait here and
            // then see a changed token and take the retry path below.
            synchronized (this) {
                String latestToken = this.tokenStore.getAccessKey();
                if (latestToken == null) {
                    // A token cleared by another thread becomes the empty string, which differs
                    // from the non-null first read, so the request is rebuilt with a bare "Bearer
                    // " header instead of being refreshed.
                    latestToken = "";
                }
                // No other thread has changed the token meanwhile: refresh it
                if (Intrinsics.areEqual(tokenStore, latestToken)) {
                    return new AuthRefreshJob(this, response).runBlocking();
                }

                Request.Builder builder = response.request().newBuilder();
                // header() replaces any existing Authorization value. For example, a stored token
                // abc produces "Bearer abc".
                builder.header("Authorization", "Bearer ".concat(latestToken));
                request = builder.build();
            }
            return request;
        }
        return null;
    }
}
