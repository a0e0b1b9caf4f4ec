/*
 * Holds the mutable state of one layout attempt. cells maps (row, col) to a letter plus which
 * directions already use it, placed lists words in placement order, and markers maps the square
 * just before each word's start to that word when markers are on. best tries aligning each letter
 * of a word on every matching cell and scores each fit found by check. place then commits the
 * winner, updating the bounding box and the crossing total.
 */
package com.zaldetix.zendezo.crossword

/** Mutable working board for a single generation attempt. */
internal class Board(private val opts: LayoutOptions) {
    /**
     * Insertion order lets best scan cells in the order they were laid. Ties keep the first
     * candidate found, so a given rng sequence gives a repeatable layout.
     */
    val cells = LinkedHashMap<Pair<Int, Int>, CellState>()
    val markers = LinkedHashMap<Pair<Int, Int>, Placed>()
    val placed = mutableListOf<Placed>()
    /**
     * These start as an empty box; bounds() ignores them until the first word is placed.
     */
    var minR = 0; var minC = 0; var maxR = -1; var maxC = -1
    var crossings = 0

    /**
     * Returns the box the board would have with this word added, including the marker square one
     * step before the start when markers are on. Example: the first word, ACROSS with 4 letters at
     * (0,0) with markers, gives rows 0..0 and cols -1..3, a 1×5 box.
     */
    private fun bounds(r: Int, c: Int, len: Int, dir: Dir): Bounds {
        val dr = if (dir == Dir.DOWN) 1 else 0
        val dc = if (dir == Dir.ACROSS) 1 else 0
        val eMinR = if (placed.isEmpty()) r else minOf(minR, r)
        val eMinC = if (placed.isEmpty()) c else minOf(minC, c)
        val eMaxR = if (placed.isEmpty()) r + (len - 1) * dr else maxOf(maxR, r + (len - 1) * dr)
        val eMaxC = if (placed.isEmpty()) c + (len - 1) * dc else maxOf(maxC, c + (len - 1) * dc)
        return if (opts.markers) Bounds(
            minOf(eMinR, r - dr), minOf(eMinC, c - dc), eMaxR, eMaxC,
        ) else Bounds(eMinR, eMinC, eMaxR, eMaxC)
    }

    /** Returns crossings (>=0) if placeable, else -1. */
    fun check(w: EngineWord, r: Int, c: Int, dir: Dir): Int {
        val l = w.letters
        val dr = if (dir == Dir.DOWN) 1 else 0
        val dc = if (dir == Dir.ACROSS) 1 else 0
        val before = (r - dr) to (c - dc)
        val after = (r + dr * l.size) to (c + dc * l.size)
        // A letter just before or after would merge this word with another.
        if (cells.containsKey(before) || cells.containsKey(after)) return -1
        // place writes this word's marker on that square, so another marker already there would
        // collide with it.
        if (opts.markers && markers.containsKey(before)) return -1
        var n = 0
        for (i in l.indices) {
            val cr = r + dr * i; val cc = c + dc * i
            val mk = Pair(cr, cc)
            if (markers.containsKey(mk)) return -1
            val ex = cells[mk]
            if (ex != null) {
                if (ex.ch != l[i]) return -1
                // A cell already used in this direction means the two words would overlap
                // lengthwise.
                if (if (dir == Dir.ACROSS) ex.a else ex.d) return -1
                n++
            } else {
                if (dir == Dir.ACROSS) {
                    // An empty square with letters beside it across the word's direction would
                    // form unintended adjacent words.
                    if (cells.containsKey(cr - 1 to cc) || cells.containsKey(cr + 1 to cc)) return -1
                } else {
                    if (cells.containsKey(cr to cc - 1) || cells.containsKey(cr to cc + 1)) return -1
                }
            }
        }
        // Every word after the first must cross at least one existing letter.
        if (placed.isNotEmpty() && n == 0) return -1
        // A word lying wholly on existing letters would add no new squares.
        if (n == l.size) return -1
        val b = bounds(r, c, l.size, dir)
        // The size limits apply to the box including the marker square.
        if (b.maxR - b.minR + 1 > opts.maxH) return -1
        if (b.maxC - b.minC + 1 > opts.maxW) return -1
        return n
    }

    fun area(r: Int, c: Int, len: Int, dir: Dir): Int {
        val b = bounds(r, c, len, dir)
        return (b.maxR - b.minR + 1) * (b.maxC - b.minC + 1)
    }

    /**
     * Assumes check already accepted the spot. getOrPut reuses a crossed cell, keeping its letter
     * and only adding this direction's flag; x is added to the crossings total.
     */
    fun place(w: EngineWord, r: Int, c: Int, dir: Dir, x: Int) {
        val dr = if (dir == Dir.DOWN) 1 else 0
        val dc = if (dir == Dir.ACROSS) 1 else 0
        val b = bounds(r, c, w.letters.size, dir)
        for (i in w.letters.indices) {
            val rr = r + dr * i; val cc = c + dc * i
            val mk = Pair(rr, cc)
            val ex = cells.getOrPut(mk) { CellState(w.letters[i]) }
            if (dir == Dir.ACROSS) ex.a = true else ex.d = true
            cells[mk] = ex
        }
        val pl = Placed(w, r, c, dir)
        // The marker goes one step before the start, where later check calls test against it.
        if (opts.markers) markers[Pair(r - dr, c - dc)] = pl
        placed.add(pl)
        // The box was computed before the cells changed, so it matches what check and area
        // measured for this spot.
        minR = b.minR; minC = b.minC; maxR = b.maxR; maxC = b.maxC
        crossings += x
    }

    class Best(val r: Int, val c: Int, val dir: Dir, val x: Int, val score: Double)

    /** Highest-scoring placement of [w] crossing an existing cell, or null if none fits. */
    fun best(w: EngineWord, rng: Mulberry32): Best? {
        var best: Best? = null
        /**
         * Each cell whose letter matches letter i of the word anchors a try in every direction
         * that cell does not use yet.
         */
        for ((key, st) in cells) {
            val r0 = key.first; val c0 = key.second
            for (i in w.letters.indices) {
                if (w.letters[i] != st.ch) continue
                val options = mutableListOf<Triple<Int, Int, Dir>>()
                if (!st.a) options.add(Triple(r0, c0 - i, Dir.ACROSS))
                if (!st.d) options.add(Triple(r0 - i, c0, Dir.DOWN))
                for ((r, c, dir) in options) {
                    val n = check(w, r, c, dir)
                    if (n >= 0) {
                        // Each crossing is worth 40, minus the resulting area, plus random jitter;
                        // for example, 2 crossings with area 20 give 80 - 20 = 60 before jitter.
                        // rng is consumed once per accepted candidate, so the sequence depends on
                        // the board's contents.
                        val score = n * 40 - area(r, c, w.letters.size, dir) + rng.next() * 6.0
                        if (best == null || score > best.score) {
                            best = Best(r, c, dir, n, score)
                        }
                    }
                }
            }
        }
        return best
    }
}
