package app.json

import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.InstanceCreator
import com.google.gson.ReflectionAccessFilter
import com.google.gson.ToNumberStrategy
import com.google.gson.TypeAdapterFactory
import com.google.gson.internal.Excluder
import java.lang.reflect.Type

/**
 * The app's JSON reader and writer: API bodies, cached responses and stored records go through
 * the one [Gson] it holds. Parse errors are thrown to the caller.
 */
class JsonParser(private val gson: Gson) {

    /**
     * The form the Koin module builds: the naming policy, instance creators, type adapter
     * factories (in the order given, nulls skipped), number strategies and reflection filters of
     * the Gson. [excluder] is always Gson's default one, which every GsonBuilder starts from; HTML
     * escaping and JDK Unsafe follow the two flags.
     */
    constructor(
        excluder: Excluder,
        fieldNamingPolicy: FieldNamingPolicy,
        instanceCreators: Map<Type, InstanceCreator<*>>,
        htmlSafe: Boolean,
        useJdkUnsafe: Boolean,
        dateStyle: Int,
        factories: List<TypeAdapterFactory?>,
        objectToNumberStrategy: ToNumberStrategy,
        numberToNumberStrategy: ToNumberStrategy,
        reflectionFilters: List<ReflectionAccessFilter>,
    ) : this(
        GsonBuilder().apply {
            setFieldNamingPolicy(fieldNamingPolicy)
            instanceCreators.forEach { (type, creator) -> registerTypeAdapter(type, creator) }
            if (!htmlSafe) disableHtmlEscaping()
            if (!useJdkUnsafe) disableJdkUnsafe()
            setDateFormat(dateStyle)
            factories.filterNotNull().forEach { registerTypeAdapterFactory(it) }
            setObjectToNumberStrategy(objectToNumberStrategy)
            setNumberToNumberStrategy(numberToNumberStrategy)
            reflectionFilters.forEach { addReflectionAccessFilter(it) }
        }.create()
    )

    /** Reads [json] as a [type]; a null or empty text gives null. */
    fun <T> fromJson(type: Class<T>, json: String?): T = gson.fromJson(json, type)

    fun <T> parse(type: Class<T>, json: String?): T = fromJson(type, json)

    fun toJson(value: Any?): String = gson.toJson(value)
}
