package com.st.ext_config.ui.cert

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.viewModels
import com.st.ext_config.R
import com.st.ui.composables.demoComposeView
import dagger.hilt.android.AndroidEntryPoint

/** Registers the certificate the user pastes to the node. */
@AndroidEntryPoint
class CertRegistrationFragment : Hilt_CertRegistrationFragment() {
    private val viewModel: CertViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        demoComposeView { nodeId ->
            CertScreen(stringResource(R.string.st_extConfig_boardSecurity_certRegistration), viewModel) {
                var cert by remember { mutableStateOf("") }
                OutlinedTextField(cert, { cert = it }, Modifier.fillMaxWidth(), label = { Text("Certificate") }, minLines = 4)
                Button(onClick = { viewModel.registerCert(nodeId, cert) }, enabled = cert.isNotBlank()) {
                    Text(stringResource(R.string.st_extConfig_boardSecurity_registerCert))
                }
            }
        }
}
