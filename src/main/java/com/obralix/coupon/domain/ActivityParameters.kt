/*
 * Holds a replaceable, positional array of values for an activity, read back by index with casts.
 * An index past the end gives null instead of throwing.
 */
package com.obralix.coupon.domain

import java.io.Serializable
import kotlin.reflect.KClass
import kotlin.reflect.cast

class ActivityParameters(vararg params: Any?): Serializable {

    var parameters: Array<out Any?> = params

    /**
     * With a reified T, a value of the wrong type throws ClassCastException.
     */
    inline fun <reified T: Any>at_ktx(index: Int): T? {
        return if (parameters.size > index) {
            parameters[index] as T?
        } else null
    }

    fun any(): Boolean {
        return parameters.isNotEmpty()
    }

    fun set(vararg params: Any?) {
        parameters = params
    }

    fun <T: Any>at(index: Int): T? {
        return parameters.takeIf { it.size > index && it[index] != null }?.get(index) as? T
    }

    fun at(index: Int, clazz: KClass<*>): Any? {
        // Null when the element is missing or not an instance of clazz.
        return parameters.takeIf { it.size > index && clazz.isInstance(it[index]) }?.get(index)?.let { clazz.cast(it) }
    }

}
