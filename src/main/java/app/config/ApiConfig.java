package app.config;

import java.net.URI;
import java.net.URISyntaxException;

/**
 * The one setting that points the API at another host. When the system property
 * {@code obralix.api.baseUrl} (or, failing that, the environment variable OBRALIX_API_BASE_URL)
 * holds a base URL such as {@code http://127.0.0.1:8080}, every API request goes to that scheme,
 * host and port, with the base URL's own path put in front of the request's path; the request's
 * path, query and body stay as they are. Without the setting the URLs in the code stand.
 * NetworkClient applies it to every request it builds.
 */
public final class ApiConfig {
    public static final String PROPERTY = "obralix.api.baseUrl";
    public static final String ENVIRONMENT = "OBRALIX_API_BASE_URL";

    public final String baseUrl;

    public ApiConfig() {
        this(configuredBaseUrl());
    }

    public ApiConfig(String baseUrl) {
        this.baseUrl = baseUrl == null || baseUrl.trim().isEmpty() ? null : baseUrl.trim();
    }

    /** The base URL the setting gives now, or null when it is not set. */
    public static String configuredBaseUrl() {
        String value = System.getProperty(PROPERTY);
        return value != null ? value : System.getenv(ENVIRONMENT);
    }

    /** Rewrites an endpoint with the setting read at the time of the call. */
    public static String apply(String endpoint) {
        return new ApiConfig().resolve(endpoint);
    }

    /** The endpoint on the configured host, keeping its path and query; unchanged without a base URL. */
    public String resolve(String endpoint) {
        if (baseUrl == null || endpoint == null) {
            return endpoint;
        }
        try {
            URI base = new URI(baseUrl);
            URI target = new URI(endpoint);
            String basePath = base.getRawPath() == null ? "" : base.getRawPath().replaceAll("/+$", "");
            String path = target.getRawPath() == null ? "" : target.getRawPath();
            StringBuilder url = new StringBuilder(base.getScheme()).append("://").append(base.getRawAuthority())
                    .append(basePath).append(path);
            if (target.getRawQuery() != null) {
                url.append('?').append(target.getRawQuery());
            }
            return url.toString();
        } catch (URISyntaxException e) {
            return endpoint;
        }
    }
}
