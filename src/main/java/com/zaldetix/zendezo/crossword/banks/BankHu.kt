package com.zaldetix.zendezo.crossword.banks

import com.zaldetix.zendezo.crossword.LangBank

/**
 * Mađarska banka: nazivi razina, teme, slikovne riječi i pojmovi po temama u obliku "RIJEČ|opis".
 */
val BANK_HU = LangBank(
    titles = mapOf(
        "CHILDREN" to "Képes keresztrejtvény",
        "EASY"     to "Könnyű keresztrejtvény",
        "MEDIUM"   to "Közepes keresztrejtvény",
        "HARD"     to "Nehéz keresztrejtvény"
    ),
    cats = listOf(
        "Állatok", "Étel és ital",
        "Természet és időjárás", "Otthon és iskola", "Utazás és város"
    ),
    kids = listOf(
        "KUTYA","MACSKA","TEHÉN","MALAC","LÓ","HAL","MADÁR","EGÉR","OROSZLÁN","MEDVE",
        "KACSA","BÉKA","ALMA","KÖRTE","BANÁN",
        "KENYÉR","TEJ","TOJÁS","TORTA","SAJT","LEVES","RÉPA","CITROM","NARANCS",
        "NAP","HOLD","CSILLAG","FA","VIRÁG","ESŐ","HÓ","TENGER","HEGY","LEVÉL","FELHŐ",
        "TŰZ","HÁZ","LABDA","KÖNYV","SZÉK","ÁGY","AJTÓ","KULCS","BÖGRE","KALAP",
        "CIPŐ","ÓRA","CSENGŐ","AUTÓ","BUSZ","VONAT","HAJÓ","REPÜLŐ","BICIKLI",
        "RAKÉTA","TRAKTOR","HORGONY","HÍD","ZÁSZLÓ","TÉRKÉP"
    ),
    words = listOf(
        listOf(
            "SZAMÁR|Hosszú fülű, csökönyös teherhordó",
            "RÓKA|Ravasz, vörös bundájú ragadozó",
            "FARKAS|Falkában üvöltő vadállat",
            "BAGOLY|Nagy szemű éjszakai madár",
            "SÜN|Tüskés kis emlős",
            "ZSIRÁF|A leghosszabb nyakú állat",
            "MÓKUS|Bozontos farkú rágcsáló",
            "ZEBRA|Csíkos afrikai ló",
            "TIGRIS|Nagy csíkos macskaféle",
            "DELFIN|Okos tengeri emlős",
            "KENGURU|Erszényes ausztrál ugró",
            "ELEFÁNT|A legnagyobb szárazföldi állat, ormánya van",
            "GÓLYA|Fehér madár, amely a babákat hozza",
            "SZARVAS|Agancsos erdei állat",
            "KROKODIL|Éles fogú nagy hüllő",
            "HANGYA|Szorgalmas kis rovar",
            "TEVE|Púpos sivatagi állat",
            "ORRSZARVÚ|Vastag bőrű állat szarvval az orrán",
            "FLAMINGÓ|Rózsaszín madár egy lábon",
            "POLIP|Nyolckarú tengeri állat"
        ),
        listOf(
            "SÓ|Fehér fűszer a sószóróból",
            "MÉZ|A méhek édes terméke",
            "RIZS|Az ázsiai konyha gabonája",
            "TEA|Levelekből főzött forró ital",
            "KÁVÉ|Reggeli élénkítő ital",
            "TÉSZTA|Lisztből készült étel",
            "GULYÁS|Magyar paprikás leves",
            "LÁNGOS|Olajban sült tészta tejföllel",
            "EPER|Piros nyári gyümölcs",
            "UBORKA|Zöld zöldség salátába",
            "KRUMPLI|Gumó, amiből pürét készítenek",
            "PALACSINTA|Vékony tészta lekvárral",
            "CSOKOLÁDÉ|Kakaóból készült édesség",
            "KIFLI|Hajlított péksütemény",
            "HAGYMA|Zöldség, amitől sírunk",
            "BARACK|Narancssárga csonthéjas gyümölcs",
            "LIMONÁDÉ|Édes, frissítő ital",
            "FAGYI|Hideg édesség tölcsérben",
            "PÖRKÖLT|Paprikás húsétel",
            "KOLBÁSZ|Fűszeres hús bélben"
        ),
        listOf(
            "ERDŐ|Sok fa együtt",
            "FOLYÓ|Természetes vízfolyás",
            "SZIVÁRVÁNY|Színes ív eső után",
            "VIHAR|Mennydörgéses, villámló idő",
            "KÖD|Sűrű pára a talaj felett",
            "TÓ|Szárazföldi állóvíz",
            "SIVATAG|Száraz, homokos táj",
            "VULKÁN|Lávát okádó hegy",
            "SZIGET|Vízzel körülvett szárazföld",
            "VÍZESÉS|Szikláról lezúduló víz",
            "RÉT|Virágos füves terület",
            "BARLANG|Üreg a sziklában",
            "SZÉL|Mozgó levegő",
            "VILLÁM|Elektromos kisülés viharban",
            "ŐSZ|A lehulló levelek évszaka",
            "PÁFRÁNY|Virágtalan erdei növény",
            "FÖLDRENGÉS|A földfelszín rázkódása",
            "GLECCSER|Lassú jégfolyam a hegyekben",
            "LÁTÓHATÁR|Ahol az ég összeér a földdel",
            "NAPFORDULÓ|Az év leghosszabb vagy legrövidebb napja"
        ),
        listOf(
            "ASZTAL|Bútor, amelynél eszünk",
            "LÁMPA|Fényforrás az íróasztalon",
            "TOLL|Tintás íróeszköz",
            "SZEKRÉNY|Bútor a ruháknak",
            "SZŐNYEG|Puha padlóburkolat",
            "TÜKÖR|Megmutatja a tükörképünket",
            "PÁRNA|Puha támasz a fejnek",
            "KONYHA|Helyiség, ahol főznek",
            "FÜZET|Lapok az iskolai íráshoz",
            "TÁBLA|Krétával írnak rá",
            "VONALZÓ|Eszköz egyenes vonalakhoz",
            "TANÁR|Ő tanítja a diákokat",
            "TÁSKA|Iskolai hátizsák",
            "HŰTŐ|Készülék, amely hűti az ételt",
            "SZÁMÍTÓGÉP|Elektronikus gép munkára és játékra",
            "ÓRAREND|A tanórák beosztása",
            "SZÜNIDŐ|Iskolai szünet",
            "SZÁMOLÓGÉP|Készülék a számoláshoz",
            "RADÍR|Kitörli a ceruzahibát",
            "CERUZA|Grafitbeles íróeszköz"
        ),
        listOf(
            "TAXI|Fizetős fuvar a városban",
            "BŐRÖND|Utazótáska",
            "METRÓ|Földalatti városi vasút",
            "PÁLYAUDVAR|Itt állnak meg a vonatok",
            "REPÜLŐTÉR|Itt szállnak le a repülők",
            "SZÁLLODA|Szállás utazóknak",
            "ÚTLEVÉL|Okmány külföldi utazáshoz",
            "UTCA|Út a házak között",
            "TÉR|Nyílt terület a városközpontban",
            "VILLAMOS|Sínen járó városi jármű",
            "JELZŐLÁMPA|Közlekedést irányító fények",
            "BUDAPEST|Magyarország fővárosa",
            "JEGY|Utazásra jogosító papír",
            "AUTÓPÁLYA|Gyorsforgalmi út autóknak",
            "KIKÖTŐ|Itt kötnek ki a hajók",
            "TURISTA|Városnéző ember",
            "TORONY|Magas építmény kilátással",
            "NYARALÁS|Szabadság utazással",
            "UTAZÓ|Aki felfedezi a világot",
            "IRÁNYTŰ|Északot mutató eszköz"
        )
    )
)
