/*
 * A Retrofit interface with one GET to a URL given per call; @Streaming leaves the body unbuffered
 * for the caller to read.
 */
package com.st.ext_config.download

import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

/** Downloads a firmware file. */
interface DownloadAPI {
    @Streaming
    @GET
    suspend fun downloadFile(@Url fileUrl: String): ResponseBody
}
