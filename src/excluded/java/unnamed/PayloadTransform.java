/*
 * Function that turns one Payload into another Payload.
 */
package unnamed;

public interface PayloadTransform
{
   Payload transform( Payload payload );
}
