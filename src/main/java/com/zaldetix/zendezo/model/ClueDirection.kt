/*
 * A clue's orientation in the grid, either ACROSS or DOWN.
 */
package com.zaldetix.zendezo.model

enum class ClueDirection { ACROSS, DOWN }
