package com.obralix.coupon.util;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

/**
 * fastjson serialisation of the v1 app's request and result objects.
 */
public final class JsonUtil {
    private JsonUtil() {
    }

    public static String serialize(Object value) {
        return JSON.toJSONString(value);
    }

    /** The object as the only member of a JSON object, under the given name. */
    public static String serializeWrapped(Object value, String name) {
        JSONObject wrapper = new JSONObject();
        wrapper.put(name, JSON.toJSON(value));
        return wrapper.toJSONString();
    }

    public static <T> T parseObject(String json, Class<T> type) {
        return JSON.parseObject(json, type);
    }
}
