package com.st.blue_sdk.board_catalog.api

import com.st.blue_sdk.board_catalog.models.BoardCatalog
import retrofit2.http.GET
import retrofit2.http.Url

/** The catalog server. */
interface BoardCatalogApi {
    /** The catalog file at [url] (absolute, so any server can be used). */
    @GET
    suspend fun getCatalog(@Url url: String): BoardCatalog
}
