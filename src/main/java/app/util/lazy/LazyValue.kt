package app.util.lazy

import kotlin.reflect.KProperty

/**
 * Property delegate whose value is computed by initializer on the first read and kept; a value set
 * before or after that replaces it.
 */
class LazyValue<T>(private val initializer: () -> T) {
    /**
     * A separate flag, not a null check, so an initializer returning null runs only once.
     */
    private var initialized = false
    private var value: T? = null

    @Suppress("UNCHECKED_CAST")
    operator fun getValue(thisRef: Any?, property: KProperty<*>): T {
        if (!initialized) {
            value = initializer()
            initialized = true
        }
        return value as T
    }

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        this.value = value
        initialized = true
    }
}
