/*
 * Supplies view model creation extras, using the given producer when present and otherwise the
 * activity's defaults.
 */
package com.st.login

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class LoginExtrasProducer(
    val extrasProducer: (() -> CreationExtras)?,
    val viewModelsActivity : ComponentActivity
) : () -> CreationExtras {
    /**
     * Falls back to the activity's defaults only when extrasProducer is null.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke()
            ?: viewModelsActivity.defaultViewModelCreationExtras
}
