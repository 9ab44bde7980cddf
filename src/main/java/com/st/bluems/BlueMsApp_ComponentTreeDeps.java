/*
 * Empty final class with no members, so it carries no state or behavior.
 */
package com.st.bluems;

public final class BlueMsApp_ComponentTreeDeps {
}
