/*
 * One word placed at row r, column c, running in dir.
 */
package com.zaldetix.zendezo.crossword

class Placed(val w: EngineWord, val r: Int, val c: Int, val dir: Dir)
