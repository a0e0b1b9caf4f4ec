/*
 * Lists the selectable app languages, each with a code, a short label and a native display name.
 * CS is the only entry whose label differs from its code, so lookups by label are ambiguous.
 */
package com.zaldetix.zendezo.model

enum class AppLanguage(val code: String, val label: String, val displayName: String) {
    EU("EU", "EU", "Čeština"),
    CZ("CZ", "CZ", "Čeština"),
    /**
     * EU, CZ and CS all share the display name "Čeština", and CS shows the label "CZ".
     */
    CS("CS", "CZ", "Čeština"),
    EN("EN", "EN", "English"),
    UA("UA", "UA", "Українська"),
    DE("DE", "DE", "Deutsch"),
    FR("FR", "FR", "Français"),
    ES("ES", "ES", "Español"),
    IT("IT", "IT", "Italiano"),
    PL("PL", "PL", "Polski"),
    SK("SK", "SK", "Slovenčina"),
    NL("NL", "NL", "Nederlands"),
    HU("HU", "HU", "Magyar"),
    RO("RO", "RO", "Română"),
    BG("BG", "BG", "Български"),
    HR("HR", "HR", "Hrvatski"),
    DA("DA", "DA", "Dansk"),
    FI("FI", "FI", "Suomi"),
    EL("EL", "EL", "Ελληνικά"),
    PT("PT", "PT", "Português"),
    SV("SV", "SV", "Svenska"),
    ET("ET", "ET", "Eesti"),
    LV("LV", "LV", "Latviešu"),
    LT("LT", "LT", "Lietuvių"),
    SL("SL", "SL", "Slovenščina"),
    MT("MT", "MT", "Malti"),
    GA("GA", "GA", "Gaeilge")
}
