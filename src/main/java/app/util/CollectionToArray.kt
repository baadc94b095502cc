/*
 * Copies a collection's elements into an Object-typed array and copes with an iterator that yields
 * more or fewer elements than the reported size. toArray allocates its own array, while
 * toArrayInto fills the caller's array when it is large enough and otherwise allocates one of the
 * same component type. Both start from the reported size, grow by half when the iterator outruns
 * it and trim when it falls short.
 */
package app.util

object CollectionToArray {

    /**
     * Shared zero-length result that toArray returns for every empty input.
     */
    @JvmField
    val EMPTY_ARRAY: Array<Any?> = arrayOfNulls(0)

    @JvmStatic
    fun toArray(collection: Collection<*>): Array<Any?> {
        val size = collection.size
        return when {

            size == 0 -> EMPTY_ARRAY

            else -> {

                val iterator = collection.iterator()
                // The reported size was nonzero but the iterator yields nothing.
                if (!iterator.hasNext()) {
                    return EMPTY_ARRAY
                }
                var a: Array<Any?> = arrayOfNulls(size)
                var i = 0
                while (true) {
                    a[i++] = iterator.next()

                    if (i >= a.size) {
                        if (!iterator.hasNext()) return a
                        // Grow by half; cap just below Int.MAX_VALUE
                        var newCapacity = (3 * i + 1) ushr 1
                        // Because ushr treats the sum as unsigned, i = 10 gives 15; only once
                        // 3*i+1 passes 32 bits (i above about 1.43 billion) does the result fall
                        // to i or below, so the cap takes over.
                        if (newCapacity <= i) {
                            if (i >= Int.MAX_VALUE - 2)
                                throw OutOfMemoryError()
                            newCapacity = Int.MAX_VALUE - 2
                        }
                        a = a.copyOf(newCapacity)
                    } else if (!iterator.hasNext()) {
                        // The iterator ran short of the reported size, so the array is trimmed: a
                        // reported size of 5 with 3 elements gives length 3.
                        return a.copyOf(i)
                    }
                }
            }
        }
    }

    @JvmStatic
    fun toArrayInto(collection: Collection<*>, array: Array<Any?>): Array<Any?> {
        val size = collection.size
        val result: Array<Any?> = when {

            size == 0 -> {
                // For empty input, a null at index 0 marks the end in the caller's array.
                if (array.isNotEmpty()) {
                    array[0] = null
                }
                array
            }

            else -> {

                val iterator = collection.iterator()
                if (!iterator.hasNext()) {
                    if (array.size > 0)
                        array[0] = null
                    return array
                }
                // A new array is allocated only when the reported size exceeds the caller's array;
                // otherwise elements are written in place.
                var destination =
                    if (size > array.size)
                        (java.lang.reflect.Array.newInstance(
                            array.javaClass.componentType,
                            size,
                        ) as Array<Any?>)
                    else
                        array
                var i = 0
                while (true) {
                    destination[i++] = iterator.next()

                    if (i >= destination.size) {
                        // On an exact fit no slot remains, so no null terminator is written.
                        if (!iterator.hasNext()) return destination
                        // Grow by half; cap just below Int.MAX_VALUE
                        var newCapacity = (3 * i + 1) ushr 1
                        if (newCapacity <= i) {
                            if (i >= Int.MAX_VALUE - 2)
                                throw OutOfMemoryError()
                            newCapacity = Int.MAX_VALUE - 2
                        }
                        destination = destination.copyOf(newCapacity)
                    } else if (!iterator.hasNext()) {
                        // Terminate with null when the caller's array was filled in place
                        if (destination === array) {
                            // The index is in range, because this branch runs only while i is
                            // below the array length.
                            array[i] = null
                            return array
                        }
                        // A grown or newly allocated array is trimmed to the number of elements
                        // read.
                        return destination.copyOf(i)
                    }
                }
            }
        }
        // Reached only from the empty-size branch, since the other branch returns from inside its
        // loop.
        return result
    }

}
