package app.network4;

import D8.r_2;

import app.logging.ErrorReporter;

import app.network.request.NetworkRequest;

import app.network3.ErrorClient;

import app.network3.ErrorUnknown;

import app.network3.Loading;

import app.network3.Success;

import com.microsoft.appcenter.analytics.Analytics;

import tls.C_2;

import tls.D_2;

import tls.E_2;

import tls.u_2;

import i9.b_2;

import t9.h_2;

import java.nio.charset.Charset;

public final class ResponseParsingCoroutine extends I8.h_2 implements P8.p_2 {
    public final NetworkClient client;
    public final C_2 response;
    public final NetworkRequest request;

    public ResponseParsingCoroutine(NetworkClient networkClient, C_2 c_2, NetworkRequest networkRequest, G8.e_2 continuation) {
        super(2, continuation);
        this.client = networkClient;
        this.response = c_2;
        this.request = networkRequest;
    }


    @Override
    public final G8.e_2 a(Object obj, G8.e_2 continuation) {
        NetworkRequest request = this.request;
        return new ResponseParsingCoroutine(this.client, this.response, request, continuation);
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        return ((ResponseParsingCoroutine) a(obj, (G8.e_2) obj2)).l(C8.l_2.a);
    }

    @Override
    public final Object l(Object obj) {

        H8.a_2 singletons = H8.a_2.COROUTINE_SUSPENDED;
        v6.a_2.t(obj);
        String tag = CallExecutor.TAG;
        // The difference of p and o divided by 1000. For example, 1500 logs as 1.5s.
        double responseSeconds = (double) (this.response.p - this.response.o) / (double) 1000;
        NetworkRequest request = this.request;
        StringBuilder messageBuilder = new StringBuilder("Response Time: ");
        messageBuilder.append(responseSeconds);
        messageBuilder.append("s - Executed: ");
        messageBuilder.append(request);
        String message = messageBuilder.toString();

        ErrorReporter.logTag(tag, message);
        // Stays empty when the response has no body.
        String body = "";
        E_2 responseBody = this.response.k;
        if (responseBody != null) {
            h_2 source = ((D_2) responseBody).g;

            // Reads the whole body as text and closes the source afterwards
            try {
                u_2 contentType = responseBody.a();
                Charset charset = null;
                if (contentType != null) {
                    charset = contentType.a(Y8.a_2.a);
                }

                // Falls back to the default when there is no content type or it names no charset.
                if (charset == null) {
                    charset = Y8.a_2.a;
                }

                body = source.U(b_2.r(source, charset));
            } catch (Throwable e) {
                // Closes the source with the failure attached, then rethrows the same throwable.
                try {
                    throw e;
                } finally {
                    t8.d_2.l(source, e);
                }
            }
            // On the normal path the source is closed with no cause.
            t8.d_2.l(source, null);
        }

        // 2xx becomes Success and 503 or 504 becomes Loading. Any other 4xx becomes ErrorClient.
        // Everything else, including 1xx, 3xx and other 5xx, becomes ErrorUnknown and the body is
        // dropped.
        int code = this.response.h;
        if (200 <= code && code < 300) {
            return new Success(body);
        } else if (code != 503 && code != 504) {
            if (400 <= code && code < 500) {
                // Only 403, 404 and 405 are also sent to Analytics, with the URL, the code and the
                // body.
                if (403 <= code && code < 406) {
                    String requestUrl = this.request.endpoint;
                    t6.d_2.h(requestUrl, "requestUrl");
                    Analytics.s(
                            "Server Network Error",
                            r_2.D0(
                                    new C8.e_2("requestUrl", requestUrl),
                                    new C8.e_2("responseCode", String.valueOf(code)),
                                    new C8.e_2("responseBody", body)
                            )
                    );
                }

                return new ErrorClient(code, body);
            } else {
                return new ErrorUnknown(null);
            }
        } else {
            return Loading.INSTANCE;
        }
    }
}
