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

import app.executor.t0;

/**
 * Contract for the sync infrastructure.
 */
public interface SyncApi {
    void start();

    void sync();

    void stop();

    y.c.p.a<ConnectionState> observeSync();

    /**
     * login declares checked IO, key-management, keystore, algorithm and certificate exceptions,
     * so callers must catch or rethrow them; fetchUser declares none.
     */
    t0<ConnectInfo, Exception> login(String svrUrl, String token) throws IOException, KeyManagementException, KeyStoreException, NoSuchAlgorithmException, CertificateException;

    y.c.b_2<Any> sendMessage(String type, Any it, boolean returnFile);

    t0<UserInfo, Exception> fetchUser(String svrUrl, String token);
}
