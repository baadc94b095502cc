/*
 * Gzips strings into UTF-8 bytes and back. Both directions wrap byte-array streams in GZIP streams
 * with 8192-char buffers and close them through Kotlin's closeFinally. toRequest uses decompress
 * to rebuild a NetworkResponse from a stored entity whose bodies are compressed, and finds the
 * HttpMethod entry whose verb equals the stored string.
 */
package data;

import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import app.network.request.HttpMethod;
import app.network.request.NetworkResponse;
import app.network2.NetworkResponseEntity;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.StringWriter;
import java.util.Iterator;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public final class PayloadCodec {

    /**
     * Closing the writer finishes the GZIP stream and writes its trailer, so out is read only
     * after closeFinally has run.
     */
    public static byte[] compress(String content) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        OutputStreamWriter streamWriter = new OutputStreamWriter(new GZIPOutputStream(out), Charsets.UTF_8);
        BufferedWriter writer = (Object) streamWriter instanceof BufferedWriter
                ? (BufferedWriter) (Object) streamWriter
                : new BufferedWriter(streamWriter, 8192);

        try {
            writer.write(content);
        } catch (Throwable throwable) {
            // On failure the writer is closed, any close error is attached to the original as
            // suppressed, and the original is rethrown.
            CloseableKt.closeFinally(writer, throwable);
            throw throwable;
        }
        CloseableKt.closeFinally(writer, null);

        return out.toByteArray();
    }

    /**
     * Throws IOException when the bytes are not valid GZIP data; the whole payload is read into
     * one string in 8192-char chunks.
     */
    public static String decompress(byte[] content) throws IOException {
        ByteArrayInputStream in = new ByteArrayInputStream(content);
        InputStreamReader inputStreamReader = new InputStreamReader(new GZIPInputStream(in), Charsets.UTF_8);
        BufferedReader reader = (Object) inputStreamReader instanceof BufferedReader
                ? (BufferedReader) (Object) inputStreamReader
                : new BufferedReader(inputStreamReader, 8192);

        String result;
        try {
            StringWriter writer = new StringWriter();
            char[] chars = new char[8192];
            // read returns -1 at end of stream, which ends the loop, and each chunk is appended
            // with its actual length.
            for (int size = reader.read(chars); size >= 0; size = reader.read(chars)) {
                writer.write(chars, 0, size);
            }
            result = writer.toString();
        } catch (Throwable throwable) {
            CloseableKt.closeFinally(reader, throwable);
            throw throwable;
        }

        CloseableKt.closeFinally(reader, null);
        return result;
    }

    /**
     * Throws NullPointerException when the stored verb matches no HttpMethod. A null request body
     * stays null, but the response body is always decompressed and must be non-null.
     */
    public static NetworkResponse toRequest(NetworkResponseEntity entity) throws IOException {
        String requestBody;

        String verb = entity.httpVerb;
        HttpMethod method = null;
        Iterator iterator = HttpMethod.entries.iterator();
        while (iterator.hasNext()) {
            HttpMethod candidate = (HttpMethod) iterator.next();
            if (Intrinsics.areEqual(candidate.verb, verb)) {
                method = candidate;
                break;
            }
        }
        Intrinsics.checkNotNull(method);

        byte[] compressedRequestBody = entity.requestBody;
        if (compressedRequestBody != null) {
            requestBody = decompress(compressedRequestBody);
        } else {
            requestBody = null;
        }

        return new NetworkResponse(
                entity.id,
                method,
                entity.endpoint,
                requestBody,
                decompress(entity.responseBody),
                entity.expires
        );
    }
}
