package com.zaldetix.zendezo.crossword.banks

import com.zaldetix.zendezo.crossword.LangBank

/**
 * Hrvatska banka: nazivi razina, teme, slikovne riječi i pojmovi po temama u obliku "RIJEČ|opis".
 */
val BANK_HR = LangBank(
    titles = mapOf(
        "CHILDREN" to "Slikovna križaljka",
        "EASY"     to "Lagana križaljka",
        "MEDIUM"   to "Srednja križaljka",
        "HARD"     to "Teška križaljka"
    ),
    cats = listOf(
        "Životinje", "Hrana i piće", "Priroda i vrijeme",
        "Dom i škola", "Putovanja i grad"
    ),
    kids = listOf(
        "PAS","MAČKA","KRAVA","SVINJA","KONJ","RIBA","PTICA","MIŠ","LAV","MEDVJED",
        "PATKA","ŽABA","JABUKA","KRUŠKA","BANANA",
        "KRUH","MLIJEKO","JAJE","TORTA","SIR","JUHA","MRKVA","LIMUN","NARANČA",
        "SUNCE","MJESEC","ZVIJEZDA","STABLO","CVIJET","KIŠA","SNIJEG","MORE","PLANINA","LIST",
        "OBLAK","VATRA","KUĆA","LOPTA","KNJIGA",
        "STOLICA","KREVET","VRATA","KLJUČ","ŠALICA","ŠEŠIR","CIPELA","SAT","ZVONO","AUTO",
        "AUTOBUS","VLAK","BROD","AVION","BICIKL","RAKETA","TRAKTOR","SIDRO","MOST","ZASTAVA",
        "KARTA"
    ),
    words = listOf(
        listOf(
            "MAGARAC|Sivi dugouhi rođak konja","LISICA|Lukava zvijer riđeg krzna","VUK|Divlja zvijer koja zavija u čoporu",
            "SOVA|Noćna ptica velikih očiju","JEŽ|Životinjica prekrivena bodljama","ŽIRAFA|Životinja s najdužim vratom",
            "VJEVERICA|Glodavac s čupavim repom","ZEBRA|Prugasti afrički konj","TIGAR|Velika prugasta mačka","DUPIN|Pametni morski sisavac",
            "KLOKAN|Australski skakač s torbom","SLON|Najveća kopnena životinja sa surlom","RODA|Bijela ptica koja navodno donosi djecu","JELEN|Šumska životinja s rogovima","KROKODIL|Veliki gmaz oštrih zuba",
            "MRAV|Mali marljivi kukac","DEVA|Pustinjska životinja s grbama","NOSOROG|Debelokožac s rogom na nosu","FLAMINGO|Ružičasta ptica na jednoj nozi","HOBOTNICA|Morska životinja s osam krakova"
        ),
        listOf(
            "SOL|Bijeli začin iz soljenke","MED|Slatki proizvod pčela","RIŽA|Žitarica azijske kuhinje",
            "ČAJ|Topli napitak od listića","KAVA|Jutarnji napitak za razbuđivanje",
            "TIJESTO|Brašno i voda za pečenje","SARMA|Kiseli kupus punjen mesom","ŠTRUKLI|Zagorsko jelo od tijesta i sira",
            "JAGODA|Crveno ljetno voće","KRASTAVAC|Zeleno povrće za salatu",
            "KRUMPIR|Gomolj za pire","PALAČINKA|Tanka pogača iz tave","ČOKOLADA|Slatkiš od kakaa",
            "KIFLA|Savijeno pecivo","LUK|Povrće od kojeg se plače","MARELICA|Malo narančasto voće s košticom",
            "LIMUNADA|Slatko piće od limuna","SLADOLED|Hladna poslastica u kornetu","PRŠUT|Sušena svinjska šunka","MASLAC|Žuta mast od vrhnja"
        ),
        listOf(
            "ŠUMA|Mnogo drveća zajedno","RIJEKA|Prirodni vodeni tok",
            "DUGA|Šareni luk nakon kiše","OLUJA|Vrijeme s grmljavinom i munjama",
            "MAGLA|Gusta izmaglica pri tlu","JEZERO|Velika kopnena vodena površina",
            "PUSTINJA|Suho pješčano područje","VULKAN|Planina koja izbacuje lavu",
            "OTOK|Kopno okruženo vodom","SLAP|Voda koja pada sa stijene",
            "LIVADA|Travnata površina puna cvijeća","ŠPILJA|Šupljina u stijeni",
            "VJETAR|Strujanje zraka","MUNJA|Električno pražnjenje u oluji",
            "JESEN|Godišnje doba opadanja lišća","PAPRAT|Šumska biljka bez cvijeta",
            "POTRES|Podrhtavanje tla","LEDENJAK|Ogromna masa leda u planinama",
            "OBZOR|Crta gdje se nebo susreće sa zemljom","SUNCOSTAJ|Najduži ili najkraći dan u godini"
        ),
        listOf(
            "STOL|Namještaj za kojim jedemo","LAMPA|Izvor svjetla na stolu",
            "NALIVPERO|Pero s tintom","ORMAR|Namještaj za odjeću",
            "TEPIH|Tkanina na podu","ZRCALO|Pokazuje naš odraz",
            "JASTUK|Mekani oslonac za glavu","KUHINJA|Prostorija u kojoj se kuha",
            "BILJEŽNICA|Svezak za pisanje u školi","PLOČA|Na nju se piše kredom",
            "RAVNALO|Pribor za ravne crte","UČITELJ|On podučava učenike",
            "TORBA|Školska torba na leđima","HLADNJAK|Uređaj koji hladi hranu",
            "RAČUNALO|Elektronički stroj za rad i igru","RASPORED|Popis školskih sati",
            "PRAZNICI|Slobodno vrijeme bez škole","KALKULATOR|Uređaj za računanje",
            "GUMICA|Briše pogreške olovke","OLOVKA|Pribor za pisanje s grafitom"
        ),
        listOf(
            "TAKSI|Plaćena vožnja po gradu","KOFER|Prtljaga za putovanje",
            "TRAMVAJ|Gradsko vozilo na tračnicama","KOLODVOR|Ovdje staju vlakovi",
            "AERODROM|Ovdje slijeću zrakoplovi","HOTEL|Smještaj za putnike",
            "PUTOVNICA|Isprava za put u inozemstvo","ULICA|Put između kuća",
            "TRG|Otvoreni prostor u središtu grada","SEMAFOR|Svjetla koja reguliraju promet",
            "ZAGREB|Glavni grad Hrvatske","ULAZNICA|Karta za ulazak",
            "AUTOCESTA|Brza cesta za automobile","LUKA|Ovdje pristaju brodovi",
            "TURIST|Osoba u posjetu","TORANJ|Visoka građevina s pogledom",
            "PUTOVANJE|Odlazak na daleko mjesto","PUTNIK|Onaj koji putuje svijetom",
            "KOMPAS|Instrument koji pokazuje sjever","MUZEJ|Mjesto izložbi i zbirki"
        )
    )
)
