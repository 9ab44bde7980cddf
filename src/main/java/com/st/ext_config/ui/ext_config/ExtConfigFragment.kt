/*
 * Shows a node's extended-configuration commands as cards of buttons and runs them through
 * ExtConfigViewModel. The screen starts the view model through DemoLifecycle and keeps only the
 * entries of the static cards table that the board reported, plus a card of the board's custom
 * commands. A tap does one of these: sends the command at once, navigates to the certificate or
 * firmware-download screen, sends the current date or time as the argument, or opens InputDialog,
 * whose values are checked and then sent. The last answer's text sits in a card at the top.
 */
package com.st.ext_config.ui.ext_config

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.st.blue_sdk.features.extended.ext_configuration.CustomCommand
import com.st.blue_sdk.features.extended.ext_configuration.ExtConfigCommand
import com.st.ext_config.R
import com.st.ext_config.R.string as S
import com.st.ui.composables.DemoLifecycle
import com.st.ui.composables.demoComposeView
import com.st.ui.theme.ErrorText
import com.st.ui.theme.LocalDimensions
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Hosts ExtConfigScreen in a compose view, and demoComposeView supplies the node id.
 */
@AndroidEntryPoint
class ExtConfigFragment : Hilt_ExtConfigFragment() {
    private val viewModel: ExtConfigViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        demoComposeView { nodeId -> ExtConfigScreen(viewModel, nodeId, findNavController()) }
}

/** The cards of commands: title, then each command's name and label. */
private val cards = listOf(
    S.st_extConfig_boardReport_cardTitle to listOf(
        "UID" to S.st_extConfig_boardReport_uid, "VersionFw" to S.st_extConfig_boardReport_versionFirmware,
        "Info" to S.st_extConfig_boardReport_info, "Help" to S.st_extConfig_boardReport_help,
        "PowerStatus" to S.st_extConfig_boardReport_powerStatus
    ),
    S.st_extConfig_boardControl_cardTitle to listOf(
        "DFU" to S.st_extConfig_boardControl_dfu, "Off" to S.st_extConfig_boardControl_off,
        "BanksSwap" to S.st_extConfig_boardControl_swap, "ReadBanksFwId" to S.st_extConfig_boardControl_download
    ),
    S.st_extConfig_boardSettings_cardTitle to listOf(
        "SetName" to S.st_extConfig_boardSettings_setName, "SetDate" to S.st_extConfig_boardSettings_setDate,
        "SetTime" to S.st_extConfig_boardSettings_setTime, "SetWiFi" to S.st_extConfig_boardSettings_setWiFiCredentials,
        "ReadSensorsConfig" to S.st_extConfig_boardSettings_sensorsConfiguration,
        "ReadCustomCommand" to S.st_extConfig_boardSettings_readCustomCommands
    ),
    S.st_extConfig_boardSecurity_cardTitle to listOf(
        "ReadCert" to S.st_extConfig_boardSecurity_certRequest, "SetCert" to S.st_extConfig_boardSecurity_certRegistration,
        "ChangePIN" to S.st_extConfig_boardSecurity_changePin, "ClearDB" to S.st_extConfig_boardSecurity_clearDb
    )
)

/** The commands that ask for text first: the labels of their fields (sent as lines of the string argument). */
private val inputs = mapOf(
    "SetName" to listOf(S.st_extConfig_boardSettings_setNameTitle),
    "SetWiFi" to listOf(S.st_extConfig_boardSettings_wifiSsid, S.st_extConfig_boardSettings_wifiPassword,
        S.st_extConfig_boardSettings_wifiSecurityType),
    "ChangePIN" to listOf(S.st_extConfig_boardSecurity_changePinDialogTitle)
)

/** An open input dialog: title, field labels, the check of the values and what to do with them. */
private class Input(val title: String, val labels: List<String>, val check: (List<String>) -> Boolean = { true }, val onOk: (List<String>) -> Unit)

/** The answer to the last command, then the cards of the commands the board offers. */
@Composable
fun ExtConfigScreen(viewModel: ExtConfigViewModel, nodeId: String, nav: NavController) {
    // Only a start action is given, so nothing is stopped on leaving. startDemo reads the command
    // list only while it is still null, so returning to the screen does not ask again.
    DemoLifecycle(nodeId, viewModel::startDemo) {}
    val commands by viewModel.commands.collectAsState()
    val custom by viewModel.customCommands.collectAsState()
    val answer by viewModel.answer.collectAsState()
    // Holds the open dialog, or null. Setting it shows InputDialog, and the dialog's close resets
    // it to null.
    var input by remember { mutableStateOf<Input?>(null) }
    val context = LocalContext.current
    val dim = LocalDimensions.current
    val run = { c: ExtConfigCommand -> viewModel.run(nodeId, c) }
    // Formats the current time with the given pattern in Locale.ROOT, so the digits are not
    // localized. For example, "HH:mm:ss" gives two-digit hours, minutes and seconds.
    val now = { format: String -> SimpleDateFormat(format, Locale.ROOT).format(Date()) }
    // ReadBanksFwId waits for the answer and then opens the download screen with its banksStatus,
    // which is null if there is no answer. The certificate commands only navigate, because their
    // screens send the commands. Commands listed in inputs open a dialog whose values are joined
    // with newlines; for example, SetWiFi sends the SSID, password and security type as three
    // lines.
    fun onCommand(name: String, label: String) = when (name) {
        "ReadBanksFwId" -> viewModel.run(nodeId, ExtConfigCommand(name)) {
            nav.navigate(R.id.action_extConfigFragment_to_fwDownload, bundleOf("nodeId" to nodeId, "bankStatus" to it?.banksStatus))
        }
        "ReadCert" -> nav.navigate(R.id.action_extConfigFragment_to_certRequest, bundleOf("nodeId" to nodeId))
        "SetCert" -> nav.navigate(R.id.action_extConfigFragment_to_certRegistration, bundleOf("nodeId" to nodeId))
        "SetDate" -> run(ExtConfigCommand(name, now("yyyy-MM-dd")))
        "SetTime" -> run(ExtConfigCommand(name, now("HH:mm:ss")))
        in inputs -> input = Input(label, inputs.getValue(name).map(context::getString)) { run(ExtConfigCommand(name, it.joinToString("\n"))) }
        else -> run(ExtConfigCommand(name))
    }
    // For an Integer command, the value passes only if it parses and lies within min..max, where a
    // missing bound falls back to the value itself and so always matches. For example, with min 1
    // and max 10, "5" passes and "11" and "x" fail; with no min the label reads "Value (..10)".
    // For a String command the first field is sent as it is; any other type sends just the name.
    fun onCustom(c: CustomCommand) = when (c.type) {
        "Integer" -> input = Input(c.description ?: c.name, listOf("Value (${c.min ?: ""}..${c.max ?: ""})"), { v ->
            v[0].toIntOrNull()?.let { it >= (c.min ?: it) && it <= (c.max ?: it) } == true
        }) { run(ExtConfigCommand(c.name, argNumber = it[0].toInt())) }
        "String" -> input = Input(c.description ?: c.name, listOf("Value")) { run(ExtConfigCommand(c.name, it[0])) }
        else -> run(ExtConfigCommand(c.name))
    }
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(dim.paddingNormal),
        verticalArrangement = Arrangement.spacedBy(dim.paddingNormal)) {
        answer?.let { Card(Modifier.fillMaxWidth()) { Text(it, Modifier.padding(dim.paddingNormal)) } }
        // Each card keeps only the entries whose command name is in the board's list. While
        // commands is still null, orEmpty hides every entry, and a card with nothing offered is
        // not drawn.
        cards.forEach { (title, entries) ->
            val offered = entries.filter { it.first in commands.orEmpty() }.map { (name, label) ->
                val text = stringResource(label)
                // The resolved label is both the button text and the dialog title passed to
                // onCommand.
                text to { onCommand(name, text) }
            }
            if (offered.isNotEmpty()) CommandCard(stringResource(title), offered)
        }
        // Custom commands are labelled by their raw name, and each button goes through onCustom.
        if (custom.isNotEmpty()) CommandCard(stringResource(S.st_extConfig_customCommands_cardTitle), custom.map { it.name to { onCustom(it) } })
    }
    input?.let { InputDialog(it) { input = null } }
}

/**
 * Draws one card: the title, then one text button per label-and-action pair, in the given order.
 */
@Composable
private fun CommandCard(title: String, entries: List<Pair<String, () -> Unit>>) = Card(Modifier.fillMaxWidth()) {
    Column(Modifier.padding(LocalDimensions.current.paddingNormal)) {
        Text(title, style = MaterialTheme.typography.titleMedium)
        entries.forEach { (label, action) -> TextButton(onClick = action) { Text(label) } }
    }
}

@Composable
private fun InputDialog(input: Input, close: () -> Unit) {
    // Holds one empty value per label. Because remember is keyed on the Input, the values start
    // over whenever a new dialog opens.
    val values = remember(input) { mutableStateListOf(*Array(input.labels.size) { "" }) }
    var invalid by remember(input) { mutableStateOf(false) }
    // OK runs the check on the current values, and only if it passes does onOk get a copy and the
    // dialog close; otherwise the error line appears. Cancel and dismissal close without sending
    // anything.
    AlertDialog(onDismissRequest = close, title = { Text(input.title) },
        text = {
            Column {
                // Editing any field clears the error, so the error shows only until the next
                // change.
                input.labels.forEachIndexed { i, label -> OutlinedTextField(values[i], { values[i] = it; invalid = false }, label = { Text(label) }) }
                if (invalid) Text(stringResource(S.st_extConfig_customCommands_error), color = ErrorText)
            }
        },
        confirmButton = {
            TextButton(onClick = { if (input.check(values)) { input.onOk(values.toList()); close() } else invalid = true }) { Text("OK") }
        },
        dismissButton = { TextButton(onClick = close) { Text("Cancel") } })
}
