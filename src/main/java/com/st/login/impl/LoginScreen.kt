package com.st.login.impl

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import com.st.login.R
import com.st.login.databinding.MainActivityLoginBinding
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.channels.Channel

/**
 * The login screen (main_activity_login) in a full-screen dialog: the sign-in button opens [page]
 * in the web view; the redirect to [redirect] is the service's answer.
 */
internal class LoginScreen(private val activity: Activity, private val page: String, private val redirect: String) {
    private val binding = MainActivityLoginBinding.inflate(activity.layoutInflater)
    /**
     * Unlimited, so trySend from the web view client or the dismiss listener never fails. A null
     * element means the dialog was dismissed.
     */
    private val answers = Channel<Uri?>(Channel.UNLIMITED)

    /** Shows only [shown] and [also] of the screen's parts. */
    private fun show(shown: View, vararg also: View) = listOf(binding.authContainer, binding.loadingContainer, binding.LoginProgress.root,
        binding.errorContainer, binding.webview).forEach { it.visibility = if (it == shown || it in also) View.VISIBLE else View.GONE }

    /**
     * Shows the screen until [signIn] takes an answer without throwing (true) or the user leaves
     * it (false); a failed answer shows its error and a retry button.
     */
    @SuppressLint("SetJavaScriptEnabled")
    suspend fun run(signIn: suspend (Uri) -> Unit): Boolean {
        val dialog = Dialog(activity)
        binding.webview.settings.javaScriptEnabled = true
        binding.webview.webViewClient = object : WebViewClient() {
            @Deprecated("Deprecated in Java")
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                // Other pages load normally. The redirect itself is captured as the answer and
                // never loaded.
                if (!url.startsWith(redirect)) return false
                answers.trySend(Uri.parse(url))
                return true
            }

            override fun onPageFinished(view: WebView, url: String) {
                // The web view is visible only after the sign-in button. This replaces the loading
                // view then, and once an answer hides the web view, late page loads can't cover
                // the progress or error view.
                if (binding.webview.visibility == View.VISIBLE) show(binding.webview)
            }
        }
        binding.loginSignInButton.setOnClickListener {
            show(binding.webview, binding.loadingContainer)
            binding.webview.loadUrl(page)
        }
        binding.assetTrackingRetryButton.setOnClickListener { show(binding.authContainer) }
        show(binding.authContainer)
        dialog.setContentView(binding.root)
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // Dismissing the dialog (back, tap outside) ends the wait with false.
        dialog.setOnDismissListener { answers.trySend(null) }
        dialog.show()
        try {
            for (answer in answers) {
                answer ?: return false
                show(binding.LoginProgress.root)
                val error = runCatching { signIn(answer) }.exceptionOrNull() ?: return true
                // runCatching also catches cancellation, so it is rethrown here to keep the
                // coroutine cancellable.
                if (error is CancellationException) throw error
                binding.errorDescription.text = activity.getString(R.string.assetTracking_loginError, error.message)
                // The loop goes on: retry shows the sign-in button again, and the next answer is
                // handled the same way.
                show(binding.errorContainer)
            }
            return false
        } finally {
            // The listener is removed before dismiss(), so closing the dialog here adds no null to
            // the channel.
            dialog.setOnDismissListener(null)
            dialog.dismiss()
        }
    }
}
