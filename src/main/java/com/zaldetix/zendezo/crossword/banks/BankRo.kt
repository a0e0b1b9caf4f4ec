/*
 * Supplies the Romanian content for the crossword game as one top-level LangBank value built from
 * four positional arguments. The first argument maps each of the four level keys to a display
 * title. The second names five themes. The third is a flat list of 60 words without clues. The
 * fourth holds twenty "WORD|clue" entries for each theme. The themed entry lists line up with the
 * theme names by position, so reordering either list moves words under a different theme name.
 */
package com.zaldetix.zendezo.crossword.banks

import com.zaldetix.zendezo.crossword.LangBank

/**
 * Every word is uppercase and keeps Romanian diacritics such as Ă, Â, Î, Ș and Ț, as in "ȘOARECE"
 * or "ÎNGHEȚATĂ". Each themed entry has exactly one pipe, so splitting at "|" gives the word
 * before it and the clue after it. Clues may contain commas, as in "Cel mai mare animal de uscat,
 * cu trompă", but never a pipe. Word lengths run from two letters ("OU") to ten ("CARACATIȚĂ",
 * "CASTRAVETE"). Adding a sixth theme name needs a sixth entry list at the same index.
 */
val BANK_RO: LangBank = LangBank(
    mapOf(
        "CHILDREN" to "Integramă cu imagini",
        "EASY"     to "Integramă ușoară",
        "MEDIUM"   to "Integramă medie",
        "HARD"     to "Integramă grea",
    ),
    listOf("Animale", "Mâncare și băutură", "Natură și vreme", "Casă și școală", "Călătorii și oraș"),
    listOf(
        "CÂINE", "PISICĂ", "VACĂ", "PORC", "CAL", "PEȘTE",
        "PASĂRE", "ȘOARECE", "LEU", "URS", "RAȚĂ", "BROASCĂ",
        "MĂR", "PARĂ", "BANANĂ", "PÂINE", "LAPTE", "OU",
        "TORT", "BRÂNZĂ", "SUPĂ", "MORCOV", "LĂMÂIE", "PORTOCALĂ",
        "SOARE", "LUNĂ", "STEA", "COPAC", "FLOARE", "PLOAIE",
        "ZĂPADĂ", "MARE", "MUNTE", "FRUNZĂ", "NOR", "FOC",
        "CASĂ", "MINGE", "CARTE", "SCAUN", "PAT", "UȘĂ",
        "CHEIE", "CANĂ", "PĂLĂRIE", "PANTOF", "CEAS", "CLOPOT",
        "MAȘINĂ", "AUTOBUZ", "TREN", "BARCĂ", "AVION", "BICICLETĂ",
        "RACHETĂ", "TRACTOR", "ANCORĂ", "POD", "STEAG", "HARTĂ"
    ),
    // One "WORD|clue" list per theme, in the order of the themes above
    listOf(
        listOf(
            "MĂGAR|Rudă a calului cu urechi lungi",
            "VULPE|Prădător viclean cu blană roșcată",
            "LUP|Animal sălbatic care urlă în haită",
            "BUFNIȚĂ|Pasăre de noapte cu ochi mari",
            "ARICI|Animal acoperit cu țepi",
            "GIRAFĂ|Animalul cu cel mai lung gât",
            "VEVERIȚĂ|Rozător cu coadă stufoasă",
            "ZEBRĂ|Cal african cu dungi",
            "TIGRU|Felină mare cu dungi",
            "DELFIN|Mamifer marin inteligent",
            "CANGUR|Săritor australian cu marsupiu",
            "ELEFANT|Cel mai mare animal de uscat, cu trompă",
            "BARZĂ|Pasăre albă care ar aduce copiii",
            "CERB|Animal de pădure cu coarne",
            "CROCODIL|Reptilă mare cu dinți ascuțiți",
            "FURNICĂ|Insectă mică și harnică",
            "CĂMILĂ|Animal al deșertului cu cocoașe",
            "RINOCER|Animal cu pielea groasă și corn pe nas",
            "FLAMINGO|Pasăre roz pe un picior",
            "CARACATIȚĂ|Animal marin cu opt brațe"
        ),
        listOf(
            "SARE|Condiment alb din solniță",
            "MIERE|Dulceață făcută de albine",
            "OREZ|Cereala bucătăriei asiatice",
            "CEAI|Băutură caldă din frunze",
            "CAFEA|Băutură de dimineață care te trezește",
            "ALUAT|Făină și apă pentru copt",
            "SARMALE|Foi de varză umplute",
            "MĂMĂLIGĂ|Fiertură de mălai",
            "CĂPȘUNĂ|Fruct roșu de vară",
            "CASTRAVETE|Legumă verde pentru salată",
            "CARTOF|Tubercul pentru piure",
            "CLĂTITĂ|Foaie subțire din tigaie",
            "CIOCOLATĂ|Dulce din cacao",
            "COVRIG|Produs de patiserie cu susan",
            "CEAPĂ|Legumă care te face să plângi",
            "CAISĂ|Fruct mic portocaliu cu sâmbure",
            "LIMONADĂ|Băutură dulce de lămâie",
            "ÎNGHEȚATĂ|Desert rece în cornet",
            "CIORBĂ|Supă acrișoară",
            "UNT|Grăsime galbenă din smântână"
        ),
        listOf(
            "PĂDURE|Mulți copaci la un loc",
            "RÂU|Curs natural de apă",
            "CURCUBEU|Arc colorat după ploaie",
            "FURTUNĂ|Vreme cu tunete și fulgere",
            "CEAȚĂ|Abur des lângă pământ",
            "LAC|Întindere mare de apă interioară",
            "DEȘERT|Ținut uscat și nisipos",
            "VULCAN|Munte care aruncă lavă",
            "INSULĂ|Uscat înconjurat de apă",
            "CASCADĂ|Apă care cade de pe stâncă",
            "PAJIȘTE|Teren cu iarbă și flori",
            "PEȘTERĂ|Gol în stâncă",
            "VÂNT|Aer în mișcare",
            "FULGER|Descărcare electrică în furtună",
            "TOAMNĂ|Anotimpul frunzelor căzute",
            "FERIGĂ|Plantă de pădure fără flori",
            "CUTREMUR|Zguduire a pământului",
            "GHEȚAR|Râu de gheață în munți",
            "ORIZONT|Linia unde cerul atinge pământul",
            "SOLSTIȚIU|Cea mai lungă sau cea mai scurtă zi a anului"
        ),
        listOf(
            "MASĂ|Mobilă la care mâncăm",
            "LAMPĂ|Sursă de lumină pe birou",
            "PIX|Instrument de scris cu pastă",
            "DULAP|Mobilă pentru haine",
            "COVOR|Țesătură pe podea",
            "OGLINDĂ|Ne arată reflexia",
            "PERNĂ|Sprijin moale pentru cap",
            "BUCĂTĂRIE|Încăperea unde se gătește",
            "CAIET|File legate pentru scris la școală",
            "TABLĂ|Se scrie pe ea cu creta",
            "RIGLĂ|Instrument pentru linii drepte",
            "PROFESOR|Cel care îi învață pe elevi",
            "GHIOZDAN|Geantă de școală",
            "FRIGIDER|Aparat care răcește mâncarea",
            "CALCULATOR|Mașină electronică pentru lucru și joacă",
            "ORAR|Programul lecțiilor",
            "VACANȚĂ|Timp liber fără școală",
            "CRETĂ|Bețișor alb pentru tablă",
            "RADIERĂ|Șterge greșelile de creion",
            "CREION|Instrument de scris cu grafit"
        ),
        listOf(
            "TAXI|Cursă plătită prin oraș",
            "VALIZĂ|Bagaj pentru călătorie",
            "METROU|Tren subteran al orașului",
            "GARĂ|Aici opresc trenurile",
            "AEROPORT|Aici aterizează avioanele",
            "HOTEL|Cazare pentru călători",
            "PAȘAPORT|Act pentru călătorii în străinătate",
            "STRADĂ|Drum între case",
            "PIAȚĂ|Loc deschis în centrul orașului",
            "TRAMVAI|Vehicul urban pe șine",
            "SEMAFOR|Lumini care dirijează traficul",
            "BUCUREȘTI|Capitala României",
            "BILET|Document de călătorie",
            "AUTOSTRADĂ|Drum rapid pentru mașini",
            "PORT|Aici acostează vapoarele",
            "TURIST|Persoană în vizită",
            "TURN|Clădire înaltă cu priveliște",
            "CĂLĂTORIE|Drum spre un loc îndepărtat",
            "CĂLĂTOR|Cel care descoperă lumea",
            "BUSOLĂ|Instrument care arată nordul"
        ),
    ),
)
