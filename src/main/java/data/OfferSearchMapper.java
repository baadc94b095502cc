/*
 * Flattens a NetworkRequest into a NetworkRequestEntity for storage. The verb enum becomes its
 * string, and the optional headers map and the cache rule are encoded as Gson JSON strings. The
 * other fields are copied as they are.
 */
package data;

import com.google.gson.Gson;

import app.network.request.NetworkRequest;
import app.network2.CacheRuleEntity;
import app.network2.NetworkRequestEntity;

import java.util.Map;

public final class OfferSearchMapper {

    public final Gson json;

    public OfferSearchMapper(Gson json) {
        this.json = json;
    }

    public final NetworkRequestEntity toEntity(NetworkRequest item) {
        String httpVerb = item.httpVerb.verb;

        Gson jsonParser = json;
        Map optionalHeaders = item.optionalHeaders;
        String optionalHeadersJson = jsonParser.toJson(optionalHeaders, Map.class);

        // The cache rule is first copied into a CacheRuleEntity so that the stored JSON has that
        // entity's shape, and it is then serialized with that class as the type.
        CacheRuleEntity cacheRuleEntity = new CacheRuleEntity(
                item.cacheRule.cacheResponseData,
                item.cacheRule.cacheRequestData,
                item.cacheRule.cacheDataExpiryTimeInMillis
        );
        String cacheRuleJson = jsonParser.toJson(cacheRuleEntity, CacheRuleEntity.class);

        return new NetworkRequestEntity(
                item.requestKey,
                httpVerb,
                item.endpoint,
                item.body,
                optionalHeadersJson,
                item.requiresAuthentication,
                item.batchRequest,
                item.maxRetries,
                item.backOffEnabled,
                cacheRuleJson
        );
    }
}
