/*
 * Builds the login request: it serializes an email and password into a JSON body with Gson and
 * wraps that body in a POST NetworkRequest. The request is returned without being sent.
 */
package app.login;

import app.date.DateFormatter;
import app.network.request.HttpMethod;
import app.network.request.NetworkRequest;

import app.config.ApiConfig;

import com.google.gson.Gson;

import com.obralix.coupons.data.api.model.LoginRequest;

import kotlin.jvm.internal.Intrinsics;

public final class LoginRequester {

    public final ApiConfig config;
    public final Gson json;
    public final DateFormatter client;

    public LoginRequester(ApiConfig config, Gson json, DateFormatter client) {
        this.config = config;
        this.json = json;
        this.client = client;
    }

    public final NetworkRequest login(String email, String password) {
        // Both arguments must be non-null. A null throws before anything is serialized.
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(password, "password");
        LoginRequest request = new LoginRequest(email, password);
        String body = json.toJson(request);
        // Only the body depends on the arguments, and every other constructor argument is fixed.
        return new NetworkRequest(HttpMethod.POST, "https://api.vendor.example/consumer/authentication/login", body, false, false, null, 0L, 8184);
    }
}
