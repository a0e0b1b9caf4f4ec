/*
 * Gathers the per-language word banks into one lookup table and defines shared emoji and category
 * lists.
 */
package com.zaldetix.zendezo.crossword.banks

import com.zaldetix.zendezo.crossword.LangBank

/**
 * Keys are uppercase codes, so a lookup with "en" or any unlisted code returns null from the map.
 */
val BANKS: Map<String, LangBank> = mapOf(
    "CS" to BANK_CS,
    "EN" to BANK_EN,
    "UA" to BANK_UA,
    "DE" to BANK_DE,
    "FR" to BANK_FR,
    "ES" to BANK_ES,
    "IT" to BANK_IT,
    "PL" to BANK_PL,
    "SK" to BANK_SK,
    "NL" to BANK_NL,
    "HU" to BANK_HU,
    "RO" to BANK_RO,
    "BG" to BANK_BG,
    "HR" to BANK_HR,
    "DA" to BANK_DA,
    "FI" to BANK_FI,
    "EL" to BANK_EL,
    "PT" to BANK_PT,
    "SV" to BANK_SV,
    "ET" to BANK_ET,
    "LV" to BANK_LV,
    "LT" to BANK_LT,
    "SL" to BANK_SL,
    "MT" to BANK_MT,
    "GA" to BANK_GA
)

/**
 * Items are whole strings, not single characters, because several carry a variation selector, so
 * "☀️" has length two.
 */
val KIDS_EMOJI: List<String> = listOf("🐶", "🐱", "🐮", "🐷", "🐴", "🐟", "🐦", "🐭", "🦁", "🐻", "🦆", "🐸", "🍎", "🍐", "🍌", "🍞", "🥛", "🥚", "🎂", "🧀", "🍲", "🥕", "🍋", "🍊", "☀️", "🌙", "⭐", "🌳", "🌸", "🌧️", "❄️", "🌊", "⛰️", "🍃", "☁️", "🔥", "🏠", "⚽", "📖", "🪑", "🛏️", "🚪", "🔑", "☕", "🎩", "👟", "⏰", "🔔", "🚗", "🚌", "🚂", "⛵", "✈️", "🚲", "🚀", "🚜", "⚓", "🌉", "🚩", "🗺️")

/**
 * Ids are lowercase, and the list keeps its order.
 */
val CATEGORY_IDS: List<String> = listOf("animals", "food", "nature", "home", "travel")
