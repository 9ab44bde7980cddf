/*
 * Declares the one method through which a CarryPositionFragment receives its injected members.
 */
package com.st.carry_position;

public interface CarryPositionFragment_GeneratedInjector {
  void injectCarryPositionFragment(CarryPositionFragment carryPositionFragment);
}
