package com.zaldetix.zendezo.crossword

/** Word direction. */
enum class Dir { ACROSS, DOWN }
