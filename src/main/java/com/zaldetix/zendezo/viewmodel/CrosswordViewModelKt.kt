package com.zaldetix.zendezo.viewmodel

import com.zaldetix.zendezo.model.ChatMessage
import com.zaldetix.zendezo.model.ContactFriend
import com.zaldetix.zendezo.model.LeaderboardEntry
import com.zaldetix.zendezo.model.PuzzleDifficulty
import com.zaldetix.zendezo.model.SupportReplyMethod
import com.zaldetix.zendezo.model.SupportTicket

/**
 * Two seed tickets: one open, awaiting a site-message reply, and one resolved, whose reply and
 * repliedVia are filled and whose repliedVia equals its replyMethod.
 */
val INITIAL_SUPPORT_TICKETS = listOf(
    SupportTicket(
        id = "ticket_1",
        userEmail = "karel.horak@alpha.example",
        userName = "Karel Horák",
        networkDomain = "alpha.example",
        originPage = "https://puzzles.portal.example",
        subject = "Chyba v nápovědě u křížovky #3",
        message = "V křížovce Střední #3 vodorovně prosím o kontrolu délky slova.",
        replyMethod = SupportReplyMethod.SITE_MESSAGE,
        isAnswered = false
    ),
    SupportTicket(
        id = "ticket_2",
        userEmail = "eva@beta.portal.example",
        userName = "Eva Malá",
        networkDomain = "beta.portal.example",
        originPage = "https://beta.portal.example/zendezo",
        subject = "Dotaz k iFrame widgetu",
        message = "Lze nastavit výchozí obtížnost widgetu na dětskou?",
        replyMethod = SupportReplyMethod.ORIGIN_PAGE,
        isAnswered = true,
        adminReply = "Ano, v parametru URL přidejte &difficulty=CHILDREN.",
        repliedVia = SupportReplyMethod.ORIGIN_PAGE
    )
)

/**
 * The single seed message is an unread support reply. Its senderEmail matches the last entry of
 * INITIAL_FRIENDS, and its recipient is the literal "ALL" (a message to all) rather than an e-mail as elsewhere.
 */
val INITIAL_CHAT_MESSAGES = listOf(
    ChatMessage(
        id = "msg_1",
        senderName = "Podpora Křížovky (Admin)",
        senderEmail = "info@portal.example",
        recipientEmail = "ALL",
        subject = "Vítejte v online zprávách a podpoře",
        text = "Zde obdržíte odpovědi na tikety podpory (primární kanál) a můžete komunikovat s ostatními luštiteli (s výjimkou dětí do 18 let a seniorů).",
        isSupportReply = true,
        deliveryChannel = SupportReplyMethod.SITE_MESSAGE,
        isRead = false
    )
)

// Sample Leaderboard
val INITIAL_LEADERBOARD = listOf(
    LeaderboardEntry("lb_1", "Lukáš R.", "lukas@alpha.example", "Alpha", PuzzleDifficulty.HARD, 42, 95, 4850),
    LeaderboardEntry("lb_2", "Eva Malá", "eva@beta.portal.example", "Beta", PuzzleDifficulty.MEDIUM, 38, 108, 4320),
    LeaderboardEntry("lb_3", "Hana Kučerová", "hana@gamma.portal.example", "SeniorNet", PuzzleDifficulty.EASY, 35, 112, 3980),
    LeaderboardEntry("lb_4", "Vojtíšek", "vojta@delta.portal.example", "Dětská síť", PuzzleDifficulty.CHILDREN, 29, 74, 3450),
    LeaderboardEntry("lb_5", "Karel Horák", "karel.horak@alpha.example", "Alpha", PuzzleDifficulty.HARD, 24, 134, 2890)
)

/**
 * Constructor arguments are positional. The first three emails also appear in INITIAL_LEADERBOARD,
 * and the second in a support ticket, so keep these lists in step when editing any of them.
 */
val INITIAL_FRIENDS = listOf(
    ContactFriend("lukas@alpha.example", "Lukáš R.", "Alpha", true),
    ContactFriend("eva@beta.portal.example", "Eva Malá", "Beta", true),
    ContactFriend("hana@gamma.portal.example", "Hana Kučerová", "SeniorNet", false),
    ContactFriend("ondrej@portal.example", "Ondřej (Správce)", "Portal", true),
    ContactFriend("info@portal.example", "Podpora Křížovky", "Centrála", true)
)
