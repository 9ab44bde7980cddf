/*
 * Hosts the showcase node's debug console in a ComposeView: DebugConsole draws the conversation
 * held by DebugConsoleViewModel and sends the typed command through it. The node id comes from the
 * enclosing DemoShowCase. The view model's startDemo and stopDemo are handed to DemoLifecycle, so
 * collection of node messages is started and stopped from there and not from the fragment's own
 * callbacks. The list follows the lines flow and scrolls to its end on each change.
 */
package com.st.demo_showcase.ui.debug_console

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import com.st.demo_showcase.R
import com.st.demo_showcase.ui.demo_show_case.showcase
import com.st.ui.composables.DemoLifecycle
import com.st.ui.theme.BlueMSTheme
import com.st.ui.theme.ErrorText
import com.st.ui.theme.LocalDimensions
import com.st.ui.theme.SecondaryBlue
import dagger.hilt.android.AndroidEntryPoint

/** Sends commands to the debug console of the showcase's node and shows the answers. */
@AndroidEntryPoint
class DebugConsoleFragment : Hilt_DebugConsoleFragment() {
    /**
     * Scoped to this fragment, not to the showcase, so each console fragment instance keeps its
     * own conversation.
     */
    private val viewModel: DebugConsoleViewModel by viewModels()

    /**
     * showcase walks the parent fragments up to the DemoShowCase; outside one, first() throws
     * NoSuchElementException.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply { setContent { BlueMSTheme { DebugConsole(viewModel, showcase.nodeId) } } }
}

@Composable
private fun DebugConsole(viewModel: DebugConsoleViewModel, nodeId: String) {
    // startDemo returns at once while a collection job exists, so a second start before stopDemo
    // opens no second collection.
    DemoLifecycle(nodeId, viewModel::startDemo, viewModel::stopDemo)
    val lines by viewModel.lines.collectAsState()
    var command by remember { mutableStateOf("") }
    val list = rememberLazyListState()
    // Every update makes a new list, including one where an answer piece is joined to the last
    // line, so this restarts and scrolls each time; the empty check avoids scrolling to lastIndex
    // -1.
    LaunchedEffect(lines) { if (lines.isNotEmpty()) list.scrollToItem(lines.lastIndex) }
    Column(Modifier.fillMaxSize().padding(LocalDimensions.current.paddingNormal)) {
        // The weight gives the list all height left over by the input row, which keeps the row at
        // the bottom.
        LazyColumn(Modifier.weight(1f).fillMaxWidth(), state = list) {
            // The sent test comes first, so a sent line gets the "> " prefix and SecondaryBlue;
            // only node lines flagged as error get ErrorText.
            items(lines) { line ->
                Text(if (line.sent) "> ${line.text}" else line.text, fontFamily = FontFamily.Monospace,
                    color = if (line.sent) SecondaryBlue else if (line.error) ErrorText else Color.Unspecified)
            }
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            OutlinedTextField(command, { command = it }, Modifier.weight(1f), singleLine = true,
                placeholder = { Text(stringResource(R.string.st_debugConsole_hint)) })
            // The field is cleared even when send drops the command, so a blank entry such as "
            // " vanishes without adding a line.
            TextButton(onClick = { viewModel.send(nodeId, command); command = "" }) { Text("Send") }
        }
    }
}
