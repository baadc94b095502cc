package app.reflect

import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass

// Caches the Java class name of each KClass
private val nameCache = ConcurrentHashMap<KClass<*>, String>()

val KClass<*>.javaName: String
	get() {
		// Racing misses may both store the name; the value is identical.
		var name = nameCache[this]
		if (name == null) {
			name = java.name
			nameCache[this] = name
		}
		return name
	}
