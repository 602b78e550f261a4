/*
 * Pairs a config key with its default value, and value returns the pair's second element.
 */
package app.remoteconfig

class ConfigPair(key: String, value: Any) {
    val pair = Pair(key, value)

    val value
        get() = pair.second
}
