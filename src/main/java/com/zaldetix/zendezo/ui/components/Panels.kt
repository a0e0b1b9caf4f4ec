/*
 * Compose panels that the menu opens in place of the crossword: a leaderboard, support tickets,
 * messages and contacts. Each panel draws lists and localized strings handed in by the caller and
 * passes every user action straight to CrosswordViewModel, so the view model's state, not these
 * functions, decides what the lists hold on the next recomposition. Form drafts live in remembered
 * local state, so they survive recomposition but are lost when a panel leaves the composition.
 * Heading and Field are the shared building blocks.
 */
package com.zaldetix.zendezo.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.zaldetix.zendezo.model.ChatMessage
import com.zaldetix.zendezo.model.ContactFriend
import com.zaldetix.zendezo.model.LeaderboardEntry
import com.zaldetix.zendezo.model.LocalizedUiStrings
import com.zaldetix.zendezo.model.SupportReplyMethod
import com.zaldetix.zendezo.model.SupportTicket
import com.zaldetix.zendezo.model.UserSession
import com.zaldetix.zendezo.viewmodel.CrosswordViewModel

/** Panely, které se z menu otevírají místo křížovky. */
enum class Panel { PICKER, LEADERBOARD, SUPPORT, MESSAGES, CONTACTS }

@Composable
private fun Heading(text: String) =
    Text(text, style = MaterialTheme.typography.titleMedium, modifier = Modifier.padding(vertical = 6.dp))

/**
 * A full-width outlined text field whose label is the only hint text, so tests find fields by
 * their label.
 */
@Composable
private fun Field(value: String, label: String, onChange: (String) -> Unit) =
    OutlinedTextField(value, onChange, label = { Text(label) }, modifier = Modifier.fillMaxWidth())

/**
 * Rank is the list position plus one, so entries must arrive already in board order; nothing here
 * sorts them. For example, the entry at index 3 prints as "4. …".
 */
@Composable
fun LeaderboardPanel(entries: List<LeaderboardEntry>, strings: LocalizedUiStrings) {
    Heading(strings.leaderboardTitle)
    // The header uses the same order and " · " separator as each row below it.
    Text("${strings.leaderboardRank} · ${strings.leaderboardUserNetwork} · ${strings.leaderboardSolves} · ${strings.leaderboardPoints}",
        fontWeight = FontWeight.Bold)
    entries.forEachIndexed { i, e -> Text("${i + 1}. ${e.playerName} / ${e.networkName} · ${e.solvedCount} · ${e.score}") }
}

/**
 * The top form files a new ticket, and the list below is filtered by a status chip; admins also
 * get a reply form under every ticket.
 */
@Composable
fun SupportPanel(tickets: List<SupportTicket>, session: UserSession, strings: LocalizedUiStrings, viewModel: CrosswordViewModel) {
    var subject by remember { mutableStateOf("") }
    var message by remember { mutableStateOf("") }
    var page by remember { mutableStateOf("") }
    var method by remember { mutableStateOf(SupportReplyMethod.SITE_MESSAGE) }
    // Each value is the chip's index in the label list built at the second FlowRow, so the two
    // orders must stay in step.
    var filter by remember { mutableStateOf(0) } // 0: vše, 1: aktivní, 2: uzavřené, 3: archiv
    // Used both by the new-ticket chips and by each admin reply form, so both offer the same
    // channels in the same order.
    val methods = listOf(
        SupportReplyMethod.SITE_MESSAGE to strings.viaMessage,
        SupportReplyMethod.ORIGIN_PAGE to strings.viaPage,
        SupportReplyMethod.EMAIL to strings.viaEmail,
    )
    Heading(strings.supportTitle)
    Field(subject, strings.subjectLabel) { subject = it }
    Field(message, strings.subjectPlaceholder) { message = it }
    Field(page, strings.pageRefLabel) { page = it }
    Text(strings.responseMethod)
    FlowRow { methods.forEach { (m, label) -> FilterChip(method == m, { method = m }, { Text(label) }) } }
    // The submit call is always made, even with blank fields, and the view model decides whether
    // to keep the ticket. Subject and message are cleared only when both had text, so a rejected
    // blank submit keeps the draft; page and method are never reset.
    Button(onClick = {
        viewModel.submitSupportTicket("", session.username, session.domain, page, subject, message, method)
        if (subject.isNotBlank() && message.isNotBlank()) { subject = ""; message = "" }
    }) { Text(strings.submitTicket) }

    Heading(strings.myTickets)
    FlowRow {
        listOf(strings.filterAll, strings.filterActive, strings.filterClosed, strings.filterArchive).forEachIndexed { i, label ->
            FilterChip(filter == i, { filter = i }, { Text(label) })
        }
    }
    // Filter 1 keeps every ticket that is not closed, archived or not; filter 2 keeps closed
    // tickets that are not archived; filter 3 keeps every archived ticket; any other value keeps
    // all.
    tickets.filter {
        when (filter) {
            1 -> !it.isClosed
            2 -> it.isClosed && !it.isArchived
            3 -> it.isArchived
            else -> true
        }
    }.forEach { t ->
        Card(Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
            Column(Modifier.padding(8.dp)) {
                // Archived is checked first, so a ticket that is both closed and archived is
                // labelled archived.
                val status = when {
                    t.isArchived -> strings.statusArchived
                    t.isClosed -> strings.statusClosed
                    else -> strings.statusActive
                }
                Text("${t.subject} · $status", fontWeight = FontWeight.Bold)
                Text(t.message)
                t.adminReply?.let { Text("↳ $it") }
                // Close shows while the ticket is open, archive until it is archived, and restore
                // once it is closed; delete is always offered.
                FlowRow {
                    if (!t.isClosed) TextButton({ viewModel.closeSupportTicket(t.id) }) { Text(strings.closeTicket) }
                    if (!t.isArchived) TextButton({ viewModel.archiveSupportTicket(t.id) }) { Text(strings.archiveTicket) }
                    if (t.isClosed) TextButton({ viewModel.restoreSupportTicket(t.id) }) { Text(strings.restoreTicket) }
                    TextButton({ viewModel.deleteSupportTicket(t.id) }) { Text(strings.deleteTicketBtn) }
                }
                if (session.isAdmin) {
                    // Keyed by the ticket id, so a draft reply and its channel stay with their
                    // ticket when filtering changes which cards are shown. The channel starts as
                    // the method the ticket was filed with.
                    var reply by remember(t.id) { mutableStateOf("") }
                    var channel by remember(t.id) { mutableStateOf(t.replyMethod) }
                    Field(reply, strings.supportAdmin) { reply = it }
                    FlowRow { methods.forEach { (m, label) -> FilterChip(channel == m, { channel = m }, { Text(label) }) } }
                    // The reply is sent as typed, blank or not, and the field is emptied
                    // afterwards.
                    Button(onClick = { viewModel.replyToSupportTicket(t.id, reply, channel); reply = "" }) { Text(strings.adminReply) }
                }
            }
        }
    }
}

@Composable
fun MessagesPanel(
    messages: List<ChatMessage>,
    session: UserSession,
    strings: LocalizedUiStrings,
    viewModel: CrosswordViewModel,
    initialRecipient: String
) {
    // Keyed by initialRecipient, so opening the panel for another friend resets the field; typed
    // edits survive other recompositions.
    var recipient by remember(initialRecipient) { mutableStateOf(initialRecipient) }
    var text by remember { mutableStateOf("") }
    // Set when the view model refuses a message and cleared on the next keystroke, so the warning
    // stays only until the text changes.
    var refused by remember { mutableStateOf(false) }
    // Opening the messages, from the menu or from a friend's chat, marks them read.
    LaunchedEffect(Unit) { viewModel.markMessagesAsRead() }
    Heading(strings.messagesAndNotifications)
    Field(recipient, strings.messageRecipient) { recipient = it }
    Field(text, strings.messagePlaceholder) { text = it; refused = false }
    // sendUserMessage reports success as a Boolean: true empties the text, false keeps it and
    // shows the minors' restriction. The button is disabled while the text is blank.
    Button(onClick = {
        if (viewModel.sendUserMessage(session.username, "", session.ageGroup, recipient, text)) text = "" else refused = true
    }, enabled = text.isNotBlank()) { Text(strings.sendMessage) }
    if (refused) Text(strings.minorRestriction, color = MaterialTheme.colorScheme.error)
    messages.forEach { m ->
        Card(Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
            Column(Modifier.padding(8.dp)) {
                // Unread messages get a "● " prefix.
                Text("${if (m.isRead) "" else "● "}${m.senderName} → ${m.recipientEmail}: ${m.subject}", fontWeight = FontWeight.Bold)
                Text(m.text)
                TextButton({ viewModel.deleteMessage(m.id) }) { Text(strings.deleteMessageBtn) }
            }
        }
    }
    TextButton(viewModel::clearAllMessages) { Text(strings.deleteAllHistoryBtn) }
}

/**
 * Chat hands the friend's email to onChat, and the caller chooses what to open with it.
 */
@Composable
fun ContactsPanel(friends: List<ContactFriend>, strings: LocalizedUiStrings, viewModel: CrosswordViewModel, onChat: (String) -> Unit) {
    var name by remember { mutableStateOf("") }
    var email by remember { mutableStateOf("") }
    var network by remember { mutableStateOf("") }
    Heading(strings.myContacts)
    friends.forEach { f ->
        Row {
            // weight(1f) lets the description take the remaining width, so both buttons stay at
            // the row's end.
            Text("${if (f.isOnline) "🟢" else "⚪"} ${f.name} <${f.email}> · ${f.network}", Modifier.weight(1f))
            TextButton({ onChat(f.email) }) { Text(strings.startChat) }
            TextButton({ viewModel.removeFriend(f.email) }) { Text(strings.removeContact) }
        }
    }
    Heading(strings.addContactTitle)
    Field(name, strings.contactName) { name = it }
    Field(email, strings.contactEmail) { email = it }
    Field(network, strings.contactNetwork) { network = it }
    // The fields are cleared whether or not addFriend accepts the contact.
    Button(onClick = { viewModel.addFriend(email, name, network); email = ""; name = ""; network = "" }) { Text(strings.addContact) }
}
