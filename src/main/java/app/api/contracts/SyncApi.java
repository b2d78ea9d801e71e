package app.api.contracts;

import app.connection.ConnectInfo;
import app.connection.ConnectionState;

import com.google.protobuf.Any;
import com.honeywell.operate.entities.UserInfo;

import java.io.IOException;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;

import nl.komponents.kovenant.Promise;

/**
 * Contract for the sync infrastructure.
 */
public interface SyncApi {
    void start();

    void sync();

    void stop();

    io.reactivex.subjects.BehaviorSubject<ConnectionState> observeSync();

    /**
     * login declares checked IO, key-management, keystore, algorithm and certificate exceptions,
     * so callers must catch or rethrow them; fetchUser declares none.
     */
    Promise<ConnectInfo, Exception> login(String svrUrl, String token) throws IOException, KeyManagementException, KeyStoreException, NoSuchAlgorithmException, CertificateException;

    io.reactivex.Observable<Any> sendMessage(String type, Any it, boolean returnFile);

    Promise<UserInfo, Exception> fetchUser(String svrUrl, String token);

    /** The name the services use for sendMessage. */
    default io.reactivex.Observable<Any> send(String type, Any it, boolean persistent) {
        return sendMessage(type, it, persistent);
    }

    /** After stop(): sync() sends Plexus::Disconnect, so the server lets the client go. */
    default void release() {
        sync();
    }
}
