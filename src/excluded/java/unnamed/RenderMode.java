/*
 * Decides whether to render in software: HARDWARE never, SOFTWARE always, and AUTOMATIC when low
 * on RAM below API 28, otherwise when the device tier exceeds 4 or the API level is 25 or lower.
 */
package unnamed;

public enum RenderMode {
   AUTOMATIC, HARDWARE, SOFTWARE;

   public boolean useSoftwareRendering(int apiLevel, boolean lowRam, int deviceTier) {
      boolean result;
      boolean useSoftware;
      decided: {
         result = true;
         switch (this) {
            case HARDWARE:
               useSoftware = false;
               break decided;
            case SOFTWARE:
               useSoftware = result;
               break decided;
            default:
               if (!lowRam) {
                  break;
               }

               if (apiLevel < 28) {
                  useSoftware = result;
                  break decided;
               }
         }

         // For example, AUTOMATIC with no low-RAM flag, API 30 and tier 2 returns false.
         if (deviceTier > 4) {
            useSoftware = result;
         } else {
            useSoftware = apiLevel <= 25;
         }
      }

      return useSoftware;
   }
}
