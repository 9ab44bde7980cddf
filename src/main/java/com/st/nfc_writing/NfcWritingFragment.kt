/*
 * Lets the user pick a record type, fill in its fields and have the board write the record on its
 * NFC tag. The fragment hosts a Compose screen for the node id, and DemoLifecycle ties the view
 * model's start and stop to that node. The tabs choose an entry of FORMS, the button hands the
 * record type and the field values to the view model, and its status text shows below.
 */
package com.st.nfc_writing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.st.blue_sdk.features.nfc_writer.NfcWriter
import androidx.fragment.app.viewModels
import com.st.ui.composables.DemoLifecycle
import com.st.ui.composables.demoComposeView
import com.st.ui.theme.LocalDimensions
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NfcWritingFragment : Hilt_NfcWritingFragment() {
    private val viewModel: NfcWritingViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        demoComposeView { nodeId -> NfcWritingDemoScreen(Modifier.fillMaxSize(), viewModel, nodeId) }
}

/** The record types: name, icon, fields. */
private val FORMS = listOf(
    Triple("Text", R.drawable.text_fields, listOf("Text")),
    Triple("Link", R.drawable.link_fields, listOf("URL")),
    Triple("vCard", R.drawable.vcard_fields, listOf("Name", "Phone", "Email")),
    Triple("Wi-Fi", R.drawable.wifi_fields, listOf("SSID", "Password"))
)

@Composable
fun NfcWritingDemoScreen(modifier: Modifier, viewModel: NfcWritingViewModel, nodeId: String) {
    DemoLifecycle(nodeId, viewModel::startDemo, viewModel::stopDemo)
    val status by viewModel.status.collectAsState()
    // rememberSaveable keeps the chosen tab across recreation.
    var selected by rememberSaveable { mutableIntStateOf(0) }
    // Three slots cover the longest form, vCard. Changing tab starts a fresh, empty set, and the
    // values are not saved across recreation.
    val values = remember(selected) { mutableStateListOf("", "", "") }
    val (_, _, fields) = FORMS[selected]
    Column(modifier.padding(LocalDimensions.current.paddingMedium), Arrangement.spacedBy(8.dp)) {
        TabRow(selected) {
            FORMS.forEachIndexed { i, (name, icon) ->
                Tab(i == selected, { selected = i }, text = { Text(name) }, icon = { Icon(painterResource(icon), null, Modifier.size(24.dp)) })
            }
        }
        // Only the chosen tab's fields are drawn, each bound to the slot with its index.
        fields.forEachIndexed { i, label ->
            OutlinedTextField(values[i], { values[i] = it }, Modifier.fillMaxWidth(), label = { Text(label) })
        }
        // The record type is NfcWriter.TEXT plus the tab index, so FORMS must stay in the order of
        // the writer's record types: the Wi-Fi tab, index 3, sends TEXT + 3. Only as many values
        // as the tab has fields are sent.
        Button({ viewModel.write(nodeId, NfcWriter.TEXT + selected, values.take(fields.size)) }) {
            Icon(painterResource(R.drawable.send_to_nfc), null, Modifier.size(24.dp))
            Text(" Write on the tag")
        }
        // Shows the board's latest answer or the view model's error text, and nothing before the
        // first one.
        status?.let { Text(it) }
    }
}
