// Stand-in for the NSLogger Android client (com.NSLogger.NSLoggerClient), which Maven Central does not serve.
// Each message is encoded in NSLogger's binary message format (what a ".rawnsloggerdata" file holds) and, on one
// worker thread, appended to the buffer file when one is set, else streamed to the remote host once one is set
// (over TLS when useSSL); messages sent before either is set are kept and written first. Options bit 1 (message
// flushing) makes each call wait until its message is written; bit 4 is useSSL; other bits are only kept.
// Only the members that LogManager and its callers use.
package com.NSLogger;

import android.content.Context;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;

import javax.net.ssl.SSLSocketFactory;

public class NSLoggerClient {
    private static final int LOG = 0, MARK = 5;

    public int options;
    private String bufferFile;
    private String remoteHost;
    private int remotePort;

    private final AtomicInteger sequence = new AtomicInteger();
    private final ExecutorService worker = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "NSLogger");
        thread.setDaemon(true);
        return thread;
    });
    private final List<byte[]> pending = new ArrayList<>();
    private OutputStream out;   // used on the worker thread only

    public NSLoggerClient(Context context) {
    }

    public synchronized void setMessageFlushing(boolean flush) {
        options = flush ? options | 1 : options & ~1;
    }

    public synchronized void setBufferFile(String path) {
        bufferFile = path;
        worker.execute(this::closeOutput);
    }

    public synchronized void setRemoteHost(String host, int port, boolean useSSL) {
        remoteHost = host;
        remotePort = port;
        options = useSSL ? options | 4 : options & ~4;
        worker.execute(this::closeOutput);
    }

    public void log(String filename, int lineNumber, String method, String tag, int level, String message) {
        Message m = new Message(LOG);
        m.string(5, tag).int16(6, level).string(7, message).string(11, filename).string(13, method);
        if (lineNumber != 0) m.int32(12, lineNumber);
        send(m);
    }

    /** A null or empty mark is replaced by the current date text. */
    public void logMark(String mark) {
        send(new Message(MARK).int16(6, 0).string(7, mark == null || mark.isEmpty() ? new Date().toString() : mark));
    }

    /** Returns once every message sent so far is written out. */
    public void flush() {
        try {
            worker.submit(() -> { }).get();
        } catch (InterruptedException | ExecutionException ignored) {
        }
    }

    // The names the decompiled callers use for log
    public void a(String filename, int lineNumber, String method, String tag, int level, String message) {
        log(filename, lineNumber, method, tag, level, message);
    }

    public void write(String filename, int lineNumber, String method, String tag, int level, String message) {
        log(filename, lineNumber, method, tag, level, message);
    }

    public void print(String filename, int lineNumber, String method, String tag, int level, String message) {
        log(filename, lineNumber, method, tag, level, message);
    }

    public void v(String filename, int lineNumber, String method, String tag, int level, String message) {
        log(filename, lineNumber, method, tag, level, message);
    }

    private void send(Message m) {
        byte[] bytes = m.bytes();
        Future<?> written = worker.submit(() -> deliver(bytes));
        if ((options & 1) != 0) {
            try {
                written.get();
            } catch (InterruptedException | ExecutionException ignored) {
            }
        }
    }

    private void deliver(byte[] bytes) {
        pending.add(bytes);
        try {
            if (out == null) {
                synchronized (this) {
                    if (bufferFile != null) {
                        out = new FileOutputStream(bufferFile, true);
                    } else if (remoteHost != null) {
                        Socket socket = (options & 4) != 0
                                ? SSLSocketFactory.getDefault().createSocket(remoteHost, remotePort)
                                : new Socket(remoteHost, remotePort);
                        out = socket.getOutputStream();
                    } else {
                        return;
                    }
                }
            }
            for (byte[] each : pending) out.write(each);
            out.flush();
            pending.clear();
        } catch (IOException e) {
            Log.w("NSLogger", "Could not write log message", e);
            closeOutput();
        }
    }

    private void closeOutput() {
        if (out != null) {
            try {
                out.close();
            } catch (IOException ignored) {
            }
            out = null;
        }
    }

    /** One message: total size, part count, then parts of key, type and value (big-endian). */
    private class Message {
        private final ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        private final DataOutputStream data = new DataOutputStream(buffer);
        private int parts;

        Message(int type) {
            long now = System.currentTimeMillis();
            int16(0, type).int32(1, (int) (now / 1000)).int16(2, (int) (now % 1000));
            string(4, Thread.currentThread().getName()).int32(10, sequence.getAndIncrement());
        }

        Message int16(int key, int value) {
            return part(key, 2, () -> data.writeShort(value));
        }

        Message int32(int key, int value) {
            return part(key, 3, () -> data.writeInt(value));
        }

        Message string(int key, String value) {
            if (value == null) return this;
            byte[] text = value.getBytes(StandardCharsets.UTF_8);
            return part(key, 0, () -> { data.writeInt(text.length); data.write(text); });
        }

        private Message part(int key, int type, Value value) {
            try {
                data.writeByte(key);
                data.writeByte(type);
                value.write();
                parts++;
            } catch (IOException impossible) {
                throw new IllegalStateException(impossible);
            }
            return this;
        }

        byte[] bytes() {
            ByteArrayOutputStream whole = new ByteArrayOutputStream();
            DataOutputStream head = new DataOutputStream(whole);
            try {
                head.writeInt(2 + buffer.size());
                head.writeShort(parts);
                buffer.writeTo(whole);
            } catch (IOException impossible) {
                throw new IllegalStateException(impossible);
            }
            return whole.toByteArray();
        }
    }

    private interface Value {
        void write() throws IOException;
    }
}
