/*
 * Declares the method that injects members into a SerialConsole instance.
 */
package com.st.demo_showcase.ui.serial_console;

public interface SerialConsole_GeneratedInjector {
  void injectSerialConsole(SerialConsole serialConsole);
}
