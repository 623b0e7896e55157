/*
 * Builds two ordinal-indexed tables that turn FieldValueType and FieldCollectionType constants
 * into case numbers 1 to 3 for switch statements; constants not listed keep 0.
 */
package unnamed;

public abstract class EnumSwitchMaps {
   public static final int[] $SwitchMap$unnamed$FieldValueType = new int[FieldValueType.values().length];
   public static final int[] $SwitchMap$unnamed$FieldCollectionType;

   static {
      // Each store has its own try, so if a constant is missing from the enum at run time, the
      // NoSuchFieldError is swallowed and only that slot stays 0, without failing class
      // initialisation.
      try {
         $SwitchMap$unnamed$FieldValueType[FieldValueType.BYTE_STRING.ordinal()] = 1;
      } catch (NoSuchFieldError ignored) {
         ;
      }

      try {
         $SwitchMap$unnamed$FieldValueType[FieldValueType.MESSAGE.ordinal()] = 2;
      } catch (NoSuchFieldError ignored) {
         ;
      }

      try {
         $SwitchMap$unnamed$FieldValueType[FieldValueType.STRING.ordinal()] = 3;
      } catch (NoSuchFieldError ignored) {
         ;
      }

      $SwitchMap$unnamed$FieldCollectionType = new int[FieldCollectionType.values().length];

      try {
         $SwitchMap$unnamed$FieldCollectionType[FieldCollectionType.MAP.ordinal()] = 1;
      } catch (NoSuchFieldError ignored) {
         ;
      }

      try {
         $SwitchMap$unnamed$FieldCollectionType[FieldCollectionType.VECTOR.ordinal()] = 2;
      } catch (NoSuchFieldError ignored) {
         ;
      }

      try {
         $SwitchMap$unnamed$FieldCollectionType[FieldCollectionType.SCALAR.ordinal()] = 3;
      } catch (NoSuchFieldError ignored) {
      }
   }
}
