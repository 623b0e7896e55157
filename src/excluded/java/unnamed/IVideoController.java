/*
 * Video controller contract covering playback control, mute and volume, playback queries and a
 * callback slot. Every method except the two callback accessors declares RemoteException, so
 * callers must handle calls that fail across the process boundary.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface IVideoController extends IInterface
{
   void pause() throws RemoteException;

   float getAspectRatio() throws RemoteException;

   int getPlaybackState() throws RemoteException;

   float getVolume() throws RemoteException;

   VideoCallback getCallback();

   float getCurrentTime() throws RemoteException;

   boolean isMuted() throws RemoteException;

   void setMuted( boolean mute ) throws RemoteException;

   void setCallback( VideoCallback callback );

   void play() throws RemoteException;

   boolean isPlaying() throws RemoteException;

   boolean isEnded() throws RemoteException;

   void stop() throws RemoteException;
}
