/*
 * Maps each ToggleAction ordinal to a switch label: TURN_OFF gets 1 and every other ordinal gets
 * 0.
 */
package unnamed;

public abstract class TurnOffSwitchMap {
   public static final int[] $SwitchMap$unnamed$ToggleAction;

   static {
      int[] ordinals = new int[ToggleAction.values().length];
      try {
         ordinals[ToggleAction.TURN_OFF.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$unnamed$ToggleAction = ordinals;
   }
}
