package app.network4;

import tls.C_2;

import tls.F_2;

import tls.y_2;

import tls.z_2;

import B2.ComponentFactory;

import app.auth4.AccessKeyReader;

import app.logging.ErrorReporter;

import t6.d_2;

public final class BearerAuthenticator implements g9.c_2 {
    public final AccessKeyReader tokenStore;
    public final ErrorReporter logger;
    public ComponentFactory pendingRefresh;

    public BearerAuthenticator(AccessKeyReader accessKeyReader, ErrorReporter errorReporter) {
        this.tokenStore = accessKeyReader;
        this.logger = errorReporter;
    }

    @Override
    public final z_2 a(F_2 route, C_2 response) {
        d_2.h(response, "response");
        String tokenStore = this.tokenStore.getAccessKey();
        String authorization = response.e.c.a("Authorization");
        // Retries only requests that carried a Bearer header, and only while a token is stored.
        // Otherwise null gives up on the request.
        if (authorization != null && Y8.k_2.V0(authorization, "Bearer", false) && tokenStore != null) {
            z_2 request;
            // Concurrent failures wait on this lock, so only one thread starts a refresh.
            synchronized (this) {
                String latestToken = this.tokenStore.getAccessKey();
                if (latestToken == null) {
                    latestToken = "";
                }
                // No other thread has changed the token meanwhile: refresh it
                if (d_2.b(tokenStore, latestToken)) {
                    return (z_2) t8.d_2.Z(new AuthRefreshJob(this, response, null));
                }

                // Another thread has already replaced the token, so retry with that token instead
                // of refreshing again.
                y_2 builder = response.e.a();
                builder.b("Authorization", "Bearer ".concat(latestToken));
                request = builder.a();
            }
            return request;
        }
        return null;
    }
}
