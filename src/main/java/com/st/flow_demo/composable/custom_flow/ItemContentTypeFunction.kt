/*
 * Wraps a per-item content-type function so it can be queried by list index.
 */
package com.st.flow_demo.composable.custom_flow

class ItemContentTypeFunction(private val contentType: (Any?) -> Any?, private val items: List<Any?>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
