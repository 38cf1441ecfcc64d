/*
 * Exposes a fixed false debug flag through a read-only property.
 */
package app.settings

class AppConfig2 {
    companion object {
        private val DEBUG = false

        val isDebug: Boolean
            get() = DEBUG
    }
}
