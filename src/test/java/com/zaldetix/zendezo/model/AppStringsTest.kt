/*
 * Checks the fallbacks of getStringsForLanguage: the Czech family and Slovak take the defaults of
 * LocalizedUiStrings for fields they leave out, while other languages take EN_STRINGS. Each
 * equality with one base is paired with an inequality against the other, so a field whose two base
 * texts happened to match could not make a check pass by accident.
 */
package com.zaldetix.zendezo.model

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test

class AppStringsTest {

    /**
     * Default values of LocalizedUiStrings, which these tests treat as the Czech text.
     */
    private val czech = LocalizedUiStrings()

    @Test
    fun czechFamilyAndSlovakFallBackToCzech() {
        // Fields CS_STRINGS leaves out still show Czech, not English.
        for (lang in listOf(AppLanguage.CS, AppLanguage.CZ, AppLanguage.EU)) {
            val s = getStringsForLanguage(lang)
            // Fields are read through lambdas so one loop can compare the same property across
            // several string sets.
            for ((name, field) in listOf<Pair<String, (LocalizedUiStrings) -> String>>(
                "navPicker" to { it.navPicker },
                "supportTitle" to { it.supportTitle },
                "leaderboardTitle" to { it.leaderboardTitle },
            )) {
                assertEquals("$lang $name", field(czech), field(s))
                assertNotEquals("$lang $name", field(EN_STRINGS), field(s))
            }
        }
        // Slovak: embedTitle is left out of its branch (Czech), navPicker is its own.
        val sk = getStringsForLanguage(AppLanguage.SK)
        assertEquals(czech.embedTitle, sk.embedTitle)
        assertNotEquals(EN_STRINGS.embedTitle, sk.embedTitle)
        assertEquals("Výber krížovky a obtiažnosti", sk.navPicker)
    }

    @Test
    fun otherLanguagesFallBackToEnglish() {
        for ((lang, name, field) in listOf<Triple<AppLanguage, String, (LocalizedUiStrings) -> String>>(
            Triple(AppLanguage.EN, "navPicker", { it.navPicker }),
            Triple(AppLanguage.DE, "navPicker", { it.navPicker }),
            Triple(AppLanguage.PL, "widgetDiff", { it.widgetDiff }),
            Triple(AppLanguage.RO, "tapSwitch", { it.tapSwitch }),
        )) {
            assertEquals("$lang $name", field(EN_STRINGS), field(getStringsForLanguage(lang)))
            // Makes sure the field differs between the two bases, so the equality above really
            // shows that English was picked.
            assertNotEquals("$lang $name", field(czech), field(EN_STRINGS))
        }
        // Ukrainian sets its own navPicker.
        assertEquals("Вибір кросворду та складності", getStringsForLanguage(AppLanguage.UA).navPicker)
    }
}
