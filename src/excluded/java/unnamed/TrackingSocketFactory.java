/*
 * An SSL socket factory that passes every createSocket overload to the platform default factory,
 * then registers each new socket with the owning ConnectionManager. Before a socket is registered,
 * the manager's receiveBufferSize is applied to it when positive; zero or a negative value keeps
 * the system default. Cipher suite queries go straight to the delegate.
 */
package unnamed;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.SocketException;

import javax.net.ssl.SSLSocketFactory;

public final class TrackingSocketFactory extends SSLSocketFactory {
    public final ConnectionManager owner;
    /**
     * Uses the factory that SSLSocketFactory.getDefault returns when this object is built.
     */
    public final SSLSocketFactory delegate = (SSLSocketFactory) SSLSocketFactory.getDefault();

    public TrackingSocketFactory(ConnectionManager connectionManager) {
        this.owner = connectionManager;
    }
    /**
     * Called after the delegate has created the socket. If setReceiveBufferSize throws
     * SocketException, the socket is never added to openSockets and the exception reaches the
     * caller.
     */
    public final void trackSocket(Socket socket) throws SocketException {
            int i = this.owner.receiveBufferSize;
             if (i > 0) {
              socket.setReceiveBufferSize(i);
             }
             ConnectionManager owner = this.owner;
                owner.openSockets.add(socket);
    }

    @Override
    public Socket createSocket(String str, int i) throws IOException {
        Socket createSocket = this.delegate.createSocket(str, i);
        trackSocket(createSocket);
        return createSocket;
    }

    @Override
    public String[] getDefaultCipherSuites() {
        return this.delegate.getDefaultCipherSuites();
    }

    @Override // javax.net.ssl.SSLSocketFactory
    public String[] getSupportedCipherSuites() {
        return this.delegate.getSupportedCipherSuites();
    }

    @Override
    public Socket createSocket(String str, int i, InetAddress inetAddress, int i2) throws IOException {
        Socket createSocket = this.delegate.createSocket(str, i, inetAddress, i2);
        trackSocket(createSocket);
        return createSocket;
    }

    @Override
    public Socket createSocket(InetAddress inetAddress, int i) throws IOException {
        Socket createSocket = this.delegate.createSocket(inetAddress, i);
        trackSocket(createSocket);
        return createSocket;
    }

    @Override
    public Socket createSocket(InetAddress inetAddress, int i, InetAddress inetAddress2, int i2) throws IOException {
        Socket createSocket = this.delegate.createSocket(inetAddress, i, inetAddress2, i2);
        trackSocket(createSocket);
        return createSocket;
    }

    @Override
    public Socket createSocket(Socket socket, String str, int i, boolean z) throws IOException {
        Socket createSocket = this.delegate.createSocket(socket, str, i, z);
        trackSocket(createSocket);
        return createSocket;
    }
}
