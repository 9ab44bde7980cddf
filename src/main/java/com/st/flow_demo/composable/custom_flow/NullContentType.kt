/*
 * Content-type function that returns null for every item it receives.
 */
package com.st.flow_demo.composable.custom_flow

val NullContentType: (Any?) -> Nothing? = { null }
