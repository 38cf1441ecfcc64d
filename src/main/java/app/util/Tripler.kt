/*
 * Multiplies a double by three; the companion keeps a shared, reassignable instance.
 */
package app.util

class Tripler {
    fun triple(d: Double): Double {
        return d*3;
    }

    companion object {
        var instance = Tripler()
    }
}
