package app.network.request;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** HTTP verb of a {@link NetworkRequest}; {@link #verb} is the text stored with cached responses. */
public enum HttpMethod {
    GET("GET"),
    POST("POST"),
    PUT("PUT"),
    PATCH("PATCH"),
    DELETE("DELETE");

    public static final List<HttpMethod> entries = Collections.unmodifiableList(Arrays.asList(values()));

    public final String verb;

    HttpMethod(String verb) {
        this.verb = verb;
    }
}
