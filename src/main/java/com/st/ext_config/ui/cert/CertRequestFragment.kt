/*
 * Two fragments share CertScreen, and each has its own CertViewModel from viewModels(). The
 * request fragment gives DemoLifecycle the requestCert call for the node and leaves the input
 * empty. The registration fragment's input is a text field plus a button that sends the text
 * through registerCert. Both screens show the view model's answer below the input once it is
 * non-null.
 */
package com.st.ext_config.ui.cert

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
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.fragment.app.viewModels
import com.st.ext_config.R
import com.st.ui.composables.DemoLifecycle
import com.st.ui.composables.demoComposeView
import com.st.ui.theme.LocalDimensions
import dagger.hilt.android.AndroidEntryPoint

/** Asks the node for its certificate and shows it. */
@AndroidEntryPoint
class CertRequestFragment : Hilt_CertRequestFragment() {
    /**
     * Not shared with the registration fragment; each fragment gets its own instance.
     */
    private val viewModel: CertViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        demoComposeView { nodeId ->
            DemoLifecycle(nodeId, viewModel::requestCert) {}
            // requestCert already runs through DemoLifecycle, so the input slot is empty.
            CertScreen(stringResource(R.string.st_extConfig_boardSecurity_certRequest), viewModel) {}
        }
}

/** Registers the certificate the user pastes to the node. */
@AndroidEntryPoint
class CertRegistrationFragment : Hilt_CertRegistrationFragment() {
    private val viewModel: CertViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        demoComposeView { nodeId ->
            CertScreen(stringResource(R.string.st_extConfig_boardSecurity_certRegistration), viewModel) {
                // remember, not rememberSaveable, so typed text is lost when the view is
                // recreated.
                var cert by remember { mutableStateOf("") }
                OutlinedTextField(cert, { cert = it }, Modifier.fillMaxWidth(), label = { Text("Certificate") }, minLines = 4)
                // isNotBlank keeps the button off for empty or whitespace-only text.
                Button(onClick = { viewModel.registerCert(nodeId, cert) }, enabled = cert.isNotBlank()) {
                    Text(stringResource(R.string.st_extConfig_boardSecurity_registerCert))
                }
            }
        }
}

/** A certificate screen: [title], the [input] part, then the board's answer. */
@Composable
internal fun CertScreen(title: String, viewModel: CertViewModel, input: @Composable () -> Unit) {
    val answer by viewModel.answer.collectAsState()
    // Padding comes after verticalScroll, so it pads the content inside the scrolling area and
    // scrolls with it.
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(LocalDimensions.current.paddingMedium),
        verticalArrangement = Arrangement.spacedBy(LocalDimensions.current.paddingNormal)) {
        Text(title, style = MaterialTheme.typography.titleMedium)
        input()
        // SelectionContainer lets the user select and copy the answer.
        answer?.let { SelectionContainer { Text(it, fontFamily = FontFamily.Monospace) } }
    }
}
