package com.st.flow_demo.composable.custom_flow

/**
 * Content type provider that gives null for every item, so all rows share one content type.
 */
val NullContentType: Function1<Any?, Nothing?> = object : Function1<Any?, Nothing?> {
    override fun invoke(p1: Any?): Nothing? {
        return null
    }
}
