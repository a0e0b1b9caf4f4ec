/*
 * Each next() adds a constant to the Int state and scrambles it; Int overflow wraps.
 */
package com.zaldetix.zendezo.crossword

/** Seeded PRNG (mulberry32), returning doubles in [0, 1). */
class Mulberry32(seed: Int) {
    private var state = seed

    fun next(): Double {
        state += 0x6D2B79F5
        var t = state
        t = (t xor (t ushr 15)) * (t or 1)
        t = t xor (t + ((t xor (t ushr 7)) * (t or 0x3D)))
        // Masking to unsigned 32 bits and dividing by 2^32 keeps results below 1.
        return ((t xor (t ushr 14)).toLong() and 0xFFFFFFFFL).toDouble() / 4294967296.0
    }
}
