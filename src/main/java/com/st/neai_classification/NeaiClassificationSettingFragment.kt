/*
 * Keeps the class names of the classification demo in private shared preferences under the keys
 * class_1, class_2 and so on, one per class up to NeaiClassification.MAX_CLASSES. classNames reads
 * them for both screens. The settings fragment shows one text field per name and writes each
 * change back at once.
 */
package com.st.neai_classification

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import com.st.blue_sdk.features.neai_classification.NeaiClassification
import com.st.ui.theme.BlueMSTheme
import com.st.ui.theme.LocalDimensions

/**
 * The reader and the writer both go through this, so they share the same preferences file.
 */
private fun prefs(context: Context) = context.getSharedPreferences("neai_classification", Context.MODE_PRIVATE)

/** The names of the classes as the settings hold them ("Class N" by default). */
fun classNames(context: Context): List<String> =
    prefs(context).let { p -> List(NeaiClassification.MAX_CLASSES) { p.getString("class_${it + 1}", null) ?: "Class ${it + 1}" } }

/** The settings of the classification demo: the name of each class, kept on the phone. */
class NeaiClassificationSettingFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                BlueMSTheme {
                    val padding = LocalDimensions.current.paddingMedium
                    Column(Modifier.padding(padding).verticalScroll(rememberScrollState()), Arrangement.spacedBy(padding)) {
                        Text("Class names", style = MaterialTheme.typography.titleLarge)
                        // Each field starts from the stored name or its "Class N" default, then
                        // keeps its own state while it is edited.
                        classNames(context).forEachIndexed { i, initial ->
                            var name by remember { mutableStateOf(initial) }
                            OutlinedTextField(name, {
                                name = it
                                // Every keystroke is saved with apply, which writes in the
                                // background. A blank name stores null, which removes the key, so
                                // classNames falls back to "Class N" for that class.
                                prefs(context).edit().putString("class_${i + 1}", it.ifBlank { null }).apply()
                            }, label = { Text("Class ${i + 1}") })
                        }
                    }
                }
            }
        }
}
