package com.obralix.coupon.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Pattern;

/**
 * String helpers of the v1 app: blank checks, e-mail check, URL fixing, stream reading and
 * analytics event names.
 */
public final class StringFormatUtil {
    private static final Pattern EMAIL_ASCII =
            Pattern.compile("^[A-Za-z0-9._%+\\-]+@[A-Za-z0-9.\\-]+\\.[A-Za-z]{2,}$");

    private StringFormatUtil() {
    }

    public static boolean isBlank(CharSequence value) {
        return value == null || value.toString().trim().isEmpty();
    }

    public static boolean isNotBlank(CharSequence value) {
        return !isBlank(value);
    }

    /** True for an address made only of ASCII characters in the usual name@domain.tld form. */
    public static boolean isEmailByASCII(String value) {
        return value != null && EMAIL_ASCII.matcher(value.trim()).matches();
    }

    /** Never null; a protocol-relative "//host/..." URL gets "https:" in front. */
    public static String fixUrl(String url) {
        if (url == null) {
            return "";
        }
        return url.startsWith("//") ? "https:" + url : url;
    }

    public static String streamToString(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] block = new byte[1024];
        int count;
        while ((count = in.read(block)) != -1) {
            out.write(block, 0, count);
        }
        in.close();
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    /** Event name and a value joined by "_", spaces replaced by "_". */
    public static String joinStringForTrackEvent(String eventName, String value) {
        String joined = value == null ? eventName : eventName + "_" + value;
        return joined.replace(' ', '_');
    }
}
