/*
 * A suspend lambda that turns an OkHttp Response into a result object. It logs the round-trip time
 * together with the request, reads the whole body as text, and maps the status code to Success,
 * ErrorClient, ErrorUnknown or Loading. create copies the three captured values into a new
 * instance for a given continuation, and invoke builds one and runs it at once. The body is
 * consumed here, so it can be read only once per response.
 */
package app.network4;

import kotlin.Pair;

import app.logging.ErrorReporter;

import app.network.request.NetworkRequest;

import app.network3.ErrorClient;

import app.network3.ErrorUnknown;

import app.network3.Loading;

import app.network3.Success;

import com.microsoft.appcenter.analytics.Analytics;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.collections.MapsKt;

import okhttp3.internal.Util;

import kotlin.coroutines.Continuation;

import java.nio.charset.Charset;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.BufferedSource;

public final class ResponseParsingCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NetworkClient client;
    public final Response response;
    public final NetworkRequest request;

    public ResponseParsingCoroutine(NetworkClient networkClient, Response c_2, NetworkRequest networkRequest, Continuation continuation) {
        super(2, continuation);
        this.client = networkClient;
        this.response = c_2;
        this.request = networkRequest;
    }


    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        NetworkRequest request = this.request;
        return new ResponseParsingCoroutine(this.client, this.response, request, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke never runs this instance itself; it always creates a fresh copy and starts it
        // with Unit.
        return ((ResponseParsingCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {

        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // This rethrows if the coroutine was started with a failed Result. The body has no
        // suspension points, so it runs from top to bottom in a single call.
        ResultKt.throwOnFailure(obj);
        String tag = CallExecutor.TAG;
        // The difference of receivedResponseAtMillis and sentRequestAtMillis divided by 1000. For example, 1500 logs as 1.5s.
        double responseSeconds = (double) (this.response.receivedResponseAtMillis() - this.response.sentRequestAtMillis()) / (double) 1000;
        NetworkRequest request = this.request;
        StringBuilder messageBuilder = new StringBuilder("Response Time: ");
        messageBuilder.append(responseSeconds);
        messageBuilder.append("s - Executed: ");
        messageBuilder.append(request);
        String message = messageBuilder.toString();

        this.client.getLog().logTag(tag, message);
        // A response with no body leaves this as the empty string, which is then passed to Success
        // or ErrorClient.
        String body = "";
        ResponseBody responseBody = this.response.body();
        if (responseBody != null) {
            BufferedSource source = responseBody.source();

            // Reads the whole body as text and closes the source afterwards
            try {
                MediaType contentType = responseBody.contentType();
                Charset charset = null;
                if (contentType != null) {
                    // charset() gives the Content-Type charset parameter, or UTF-8 when there is
                    // none; the null check below covers a missing Content-Type.
                    charset = contentType.charset(Charsets.UTF_8);
                }

                if (charset == null) {
                    charset = Charsets.UTF_8;
                }

                // A byte order mark at the start of the body overrides the header charset and is
                // not included in the text.
                body = source.readString(Util.readBomAsCharset(source, charset));
            } catch (Throwable e) {
                // On a read error the source is closed, any failure from close is attached as
                // suppressed, and the original throwable then propagates unchanged.
                try {
                    throw ResponseParsingCoroutine.<RuntimeException>sneakyThrow(e);
                } finally {
                    CloseableKt.closeFinally(source, e);
                }
            }
            CloseableKt.closeFinally(source, null);
        }

        int code = this.response.code();
        // Every 2xx code gives Success with the text; for example, a 204 with no body gives
        // Success with empty text.
        if (200 <= code && code < 300) {
            return new Success(body);
        } else if (code != 503 && code != 504) {
            if (400 <= code && code < 500) {
                // Only 403, 404 and 405 are sent to App Center analytics with the URL, the code
                // and the body. Other 4xx codes, such as 401 or 429, go straight to ErrorClient.
                if (403 <= code && code < 406) {
                    String requestUrl = this.request.endpoint;
                    Intrinsics.checkNotNullParameter(requestUrl, "requestUrl");
                    Analytics.trackEvent(
                            "Server Network Error",
                            MapsKt.mapOf(
                                    new Pair("requestUrl", requestUrl),
                                    new Pair("responseCode", String.valueOf(code)),
                                    new Pair("responseBody", body)
                            )
                    );
                }

                return new ErrorClient(code, body);
            } else {
                // Every remaining code, such as 1xx, 3xx, 500 or 502, becomes ErrorUnknown with a
                // null argument, and the body is dropped.
                return new ErrorUnknown(null);
            }
        } else {
            return Loading.INSTANCE;
        }
    }

    /** Rethrows the throwable as it is, checked or not. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
