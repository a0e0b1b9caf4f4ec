package com.zaldetix.zendezo.crossword.banks

import com.zaldetix.zendezo.crossword.LangBank

/**
 * Lithuanian word bank, with the same shape as the Italian one. The mode keys CHILDREN, EASY,
 * MEDIUM and HARD stay spelled identically, while the titles are translated. words is indexed like
 * cats, so list 0 belongs to Gyvūnai and list 4 to Kelionės ir miestas. A category and its
 * words list must always move together. Each words entry is one answer, a single '|', then the clue,
 * and no clue may contain '|'. Answers are upper case and keep Lithuanian letters such as Š, Ž, Ė,
 * Ū, Ą and Į as letters in their own right. ŠALTIBARŠČIAI counts thirteen letters, with Š, Š and Č
 * one letter each. It and SKAIČIUOTUVAS are the longest answers here, one letter longer than the
 * longest Italian one. The shortest are three letters (ŠUO, UPĖ, OLA). kids are 60
 * clue-free words in five rows of twelve, and every words list holds twenty entries.
 */
val BANK_LT = LangBank(
    titles = mapOf(
        "CHILDREN" to "Paveikslėlių kryžiažodis",
        "EASY" to "Lengvas kryžiažodis",
        "MEDIUM" to "Vidutinis kryžiažodis",
        "HARD" to "Sunkus kryžiažodis"
    ),
    cats = listOf("Gyvūnai", "Maistas ir gėrimai", "Gamta ir orai", "Namai ir mokykla", "Kelionės ir miestas"),
    kids = listOf(
        "ŠUO","KATĖ","KARVĖ","KIAULĖ","ARKLYS","ŽUVIS","PAUKŠTIS","PELĖ","LIŪTAS","LOKYS","ANTIS","VARLĖ",
        "OBUOLYS","KRIAUŠĖ","BANANAS","DUONA","PIENAS","KIAUŠINIS","TORTAS","SŪRIS","SRIUBA","MORKA","CITRINA","APELSINAS",
        "SAULĖ","MĖNULIS","ŽVAIGŽDĖ","MEDIS","GĖLĖ","LIETUS","SNIEGAS","JŪRA","KALNAS","LAPAS","DEBESIS","UGNIS",
        "NAMAS","KAMUOLYS","KNYGA","KĖDĖ","LOVA","DURYS","RAKTAS","PUODELIS","SKRYBĖLĖ","BATAS","LAIKRODIS","VARPAS",
        "AUTOMOBILIS","AUTOBUSAS","TRAUKINYS","VALTIS","LĖKTUVAS","DVIRATIS","RAKETA","TRAKTORIUS","INKARAS","TILTAS","VĖLIAVA","ŽEMĖLAPIS"
    ),
    words = listOf(
        listOf(
            "ASILAS|Ilgaausis arklio giminaitis",
            "LAPĖ|Gudrus rudakailis plėšrūnas",
            "VILKAS|Gaujoje staugiantis plėšrūnas",
            "PELĖDA|Naktinis paukštis didelėmis akimis",
            "EŽYS|Spygliuotas gyvūnėlis",
            "ŽIRAFA|Ilgiausią kaklą turintis gyvūnas",
            "VOVERĖ|Graužikas kupina uodega",
            "ZEBRAS|Dryžuotas Afrikos arklys",
            "TIGRAS|Didelė dryžuota katė",
            "DELFINAS|Protingas jūrų žinduolis",
            "KENGŪRA|Australijos šuolininkė su sterble",
            "DRAMBLYS|Didžiausias sausumos gyvūnas su straubliu",
            "GANDRAS|Baltas paukštis, atnešantis vaikus",
            "ELNIAS|Miško gyvūnas su ragais",
            "KROKODILAS|Didelis aštriadantis roplys",
            "SKRUZDĖLĖ|Mažas darbštus vabzdys",
            "KUPRANUGARIS|Dykumos gyvūnas su kupra",
            "RAGANOSIS|Storaodis su ragu ant nosies",
            "FLAMINGAS|Rožinis paukštis ant vienos kojos",
            "AŠTUONKOJIS|Jūrų gyvūnas su aštuoniomis kojomis"
        ),
        listOf(
            "DRUSKA|Baltas prieskonis iš druskinės",
            "MEDUS|Saldus bičių produktas",
            "RYŽIAI|Azijos virtuvės kruopos",
            "ARBATA|Karštas gėrimas iš lapelių",
            "KAVA|Rytinis žvalinantis gėrimas",
            "TEŠLA|Miltai ir vanduo kepimui",
            "CEPELINAI|Bulviniai patiekalai su mėsa",
            "ŠALTIBARŠČIAI|Šalta rožinė burokėlių sriuba",
            "BRAŠKĖ|Raudona vasaros uoga",
            "AGURKAS|Žalia salotų daržovė",
            "BULVĖ|Gumbas košei",
            "BLYNAS|Plonas paplotis iš keptuvės",
            "ŠOKOLADAS|Saldumynas iš kakavos",
            "BANDELĖ|Maža pusryčių bandelė",
            "SVOGŪNAS|Daržovė, nuo kurios verkiama",
            "ABRIKOSAS|Mažas oranžinis kaulavaisis",
            "LIMONADAS|Saldus putojantis gėrimas",
            "LEDAI|Šaltas desertas vaflyje",
            "ŠAKOTIS|Šventinis lietuviškas pyragas",
            "SVIESTAS|Geltoni riebalai iš grietinėlės"
        ),
        listOf(
            "MIŠKAS|Daug medžių kartu",
            "UPĖ|Natūrali vandens tėkmė",
            "VAIVORYKŠTĖ|Spalvotas lankas po lietaus",
            "AUDRA|Oras su griaustiniu ir žaibais",
            "RŪKAS|Tirštas garas virš žemės",
            "EŽERAS|Didelis vidaus vandens telkinys",
            "DYKUMA|Sausas smėlėtas kraštas",
            "UGNIKALNIS|Lavą išsiveržiantis kalnas",
            "SALA|Vandens apsupta žemė",
            "KRIOKLYS|Nuo uolos krentantis vanduo",
            "PIEVA|Žolės plotas su gėlėmis",
            "OLA|Ertmė uoloje",
            "VĖJAS|Oro judėjimas",
            "ŽAIBAS|Elektros blyksnis audros metu",
            "RUDUO|Krintančių lapų metų laikas",
            "PAPARTIS|Miško augalas be žiedų",
            "ŽEMĖDREBIS|Žemės drebėjimas",
            "LEDYNAS|Didžiulė ledo masė kalnuose",
            "HORIZONTAS|Linija, kur dangus susitinka su žeme",
            "SAULĖGRĮŽA|Ilgiausia ar trumpiausia metų diena"
        ),
        listOf(
            "STALAS|Baldas, prie kurio valgome",
            "LEMPA|Šviesos šaltinis ant stalo",
            "TUŠINUKAS|Rašiklis su rašalu",
            "SPINTA|Baldas drabužiams",
            "KILIMAS|Minkšta grindų danga",
            "VEIDRODIS|Parodo mūsų atspindį",
            "PAGALVĖ|Minkšta atrama galvai",
            "VIRTUVĖ|Patalpa, kur gaminamas maistas",
            "SĄSIUVINIS|Rašymui mokykloje",
            "LENTA|Ant jos rašoma kreida",
            "LINIUOTĖ|Priemonė tiesioms linijoms",
            "MOKYTOJAS|Jis moko mokinius",
            "KUPRINĖ|Mokyklinis krepšys ant nugaros",
            "ŠALDYTUVAS|Prietaisas, šaldantis maistą",
            "KOMPIUTERIS|Elektroninė mašina darbui ir žaidimams",
            "TVARKARAŠTIS|Pamokų sąrašas",
            "ATOSTOGOS|Laisvas nuo mokyklos laikas",
            "SKAIČIUOTUVAS|Prietaisas skaičiuoti",
            "TRINTUKAS|Ištrina pieštuko klaidas",
            "PIEŠTUKAS|Rašiklis su grafitu"
        ),
        listOf(
            "TAKSI|Mokama kelionė po miestą",
            "LAGAMINAS|Kelionės bagažas",
            "TROLEIBUSAS|Elektrinis miesto autobusas",
            "STOTIS|Čia sustoja traukiniai",
            "ORUOSTIS|Čia leidžiasi lėktuvai",
            "VIEŠBUTIS|Nakvynė keliautojams",
            "PASAS|Dokumentas kelionei į užsienį",
            "GATVĖ|Kelias tarp namų",
            "AIKŠTĖ|Atvira vieta miesto centre",
            "ŠVIESOFORAS|Šviesos, reguliuojančios eismą",
            "VILNIUS|Lietuvos sostinė",
            "BILIETAS|Kelionės dokumentas",
            "GREITKELIS|Greitas kelias automobiliams",
            "UOSTAS|Čia prisišvartuoja laivai",
            "TURISTAS|Žmogus ekskursijoje",
            "BOKŠTAS|Aukštas statinys su vaizdu",
            "KELIONĖ|Vykimas į tolimą vietą",
            "KELIAUTOJAS|Tas, kuris pažįsta pasaulį",
            "KOMPASAS|Prietaisas, rodantis šiaurę",
            "MUZIEJUS|Vieta su eksponatais"
        )
    )
)
