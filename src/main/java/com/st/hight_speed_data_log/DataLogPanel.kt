package com.st.hight_speed_data_log

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.*
import androidx.compose.material3.*
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.st.blue_sdk.features.extended.pnpl.DtmiModel
import com.st.blue_sdk.features.extended.pnpl.PnplStatus
import com.st.pnpl.PnplDemoViewModel
import com.st.pnpl.SwitchRow
import com.st.ui.theme.ErrorText
import com.st.ui.theme.LocalDimensions
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull

/** The component that logs on the board's SD card: "sd_mounted", "log_status", "start_log", "stop_log". */
const val LOG_CONTROLLER = "log_controller"

/** A section title with its icon. */
@Composable
fun SectionTitle(@DrawableRes icon: Int, text: String) = Row(verticalAlignment = Alignment.CenterVertically) {
    Image(painterResource(icon), null, Modifier.size(LocalDimensions.current.imageSmall).padding(end = LocalDimensions.current.paddingSmall))
    Text(text, style = MaterialTheme.typography.titleMedium)
}

/**
 * Start and stop of the logging on the board's SD card, with the warning when the board has no SD
 * card, and the tags (boolean properties of the model's "tags" components), set while logging.
 * The texts ([logging], [missingSdCard], [tags]) and [tagsIcon] are of the demo that shows it.
 */
@Composable
fun DataLogPanel(viewModel: PnplDemoViewModel, model: DtmiModel, status: PnplStatus, logging: Int, missingSdCard: Int, tags: Int, @DrawableRes tagsIcon: Int) {
    // Without a log controller in the status this is an empty map, so both sdMissing and on are
    // false.
    val log = status[LOG_CONTROLLER].orEmpty()
    // Only an explicit false counts as missing; an absent or non-boolean value never blocks
    // logging.
    val sdMissing = log["sd_mounted"]?.booleanOrNull == false
    val on = log["log_status"]?.booleanOrNull == true
    if (sdMissing) Text(stringResource(missingSdCard), color = ErrorText)
    // Stopping stays possible even when the card is reported missing; starting needs the card.
    Button({ viewModel.command(LOG_CONTROLLER, if (on) "stop_log" else "start_log") }, enabled = on || !sdMissing) {
        Text(if (on) "Stop logging" else "Start logging")
    }
    if (on) Text(stringResource(logging))
    SectionTitle(tagsIcon, stringResource(tags))
    // Tag switches are enabled only while logging, and only boolean properties of "tags"
    // components get one.
    model.components.filter { it.kind == "tags" }.forEach { c ->
        c.properties.filter { it.type == "boolean" }.forEach { p ->
            SwitchRow(p.name, status[c.name]?.get(p.name)?.booleanOrNull == true, on) { viewModel.set(c.name, p.name, JsonPrimitive(it)) }
        }
    }
}
