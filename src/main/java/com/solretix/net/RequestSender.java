/*
 * Sends a configured POST request over HTTPS and reports the outcome through callback methods on
 * the sender. configure stores the URL, body, timeout and JSON headers, and must run before a
 * SendTask reads them. SendTask opens the connection and writes the body, as text or as JOSE bytes
 * depending on format. A 200 response's text goes to onResponseBody, any other status goes to
 * onResponseCode, and I/O failures go to handleError with an ErrorType. The task keeps the
 * connection and streams in the sender's public fields, so the task and the sender share that
 * state.
 */
package com.solretix.net;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.HttpsURLConnection;

public class RequestSender {

    /**
     * Chooses the write path in SendTask: JOSE writes raw bytes, anything else writes body as
     * text.
     */
    public ContentFormat format;
    /**
     * Set by SendTask.run rather than by configure, and released in its finally block.
     */
    public HttpsURLConnection connection;
    public DataOutputStream outputStream;
    public OutputStreamWriter writer;
    public HashMap<String, String> headers;
    public String body;
    public String url;
    public ExecutorService executor;
    public int timeout;

    public RequestSender() {
        headers = new HashMap<String, String>();
    }

    public final void configure(int timeout, String url, String body) {
        this.url = url;
        // Each call resets format to JSON and overwrites both headers, whatever they held before.
        format = ContentFormat.JSON;
        this.timeout = timeout;
        this.body = body;
        headers.put("Content-Type", "application/json");
        headers.put("Accept", "application/json");
        // A new pool of five threads is created on every call.
        executor = Executors.newFixedThreadPool(5);
    }

    // No JOSE payload is built here; the result is always null.
    public static byte[] prepareJose(RequestSender sender) {
        return null;
    }

    // Posts the configured body and hands the outcome back to the sender.
    public static final class SendTask implements Runnable {
        public final RequestSender sender;

        public SendTask(RequestSender sender) {
            this.sender = sender;
        }

        @Override
        public void run() {
            BufferedReader reader = null;
            String line = null;
            try {
                URL url;
                StringBuilder sb;
                url = new URL(sender.url);
                // The URL must use https, since the connection is cast to HttpsURLConnection.
                sender.connection = (HttpsURLConnection) url.openConnection();
                sender.connection.setRequestMethod("POST");
                sender.connection.setRequestProperty("Content-Type", sender.headers.get("Content-Type"));
                sender.connection.setRequestProperty("Accept", sender.headers.get("Accept"));
                // One value serves as both the read and the connect timeout, in milliseconds, and
                // zero means no timeout.
                sender.connection.setReadTimeout(sender.timeout);
                sender.connection.setConnectTimeout(sender.timeout);

                // configure never adds charset, so this header is sent only if a caller puts it
                // into headers.
                if (sender.headers.containsKey("charset")) {
                    sender.connection.setRequestProperty("charset", sender.headers.get("charset"));
                }
                if (sender.format == ContentFormat.JOSE) {
                    sender.outputStream = new DataOutputStream(sender.connection.getOutputStream());
                    sender.outputStream.write(prepareJose(sender));
                    sender.outputStream.flush();
                } else {
                    // With no charset given, the writer encodes body in the platform default
                    // encoding.
                    sender.writer = new OutputStreamWriter(sender.connection.getOutputStream());
                    sender.writer.write(sender.body);
                    sender.writer.flush();
                }

                // Only exactly 200 counts as success; for example, 201 or 204 goes to
                // onResponseCode with no body read.
                if (sender.connection.getResponseCode() == 200) {
                    reader =
                            new BufferedReader(new InputStreamReader(sender.connection.getInputStream()));
                    sb = new StringBuilder();
                    while ((line = reader.readLine()) != null) {
                        // readLine strips each terminator and this adds "\n" back, so lines "a"
                        // and "b" become "a\nb\n".
                        sb.append(line).append("\n");
                    }
                    sender.onResponseBody(sb.toString());
                } else {
                    sender.onResponseCode(sender.connection.getResponseCode());
                }
            } catch (MalformedURLException e) {
                // The IOException subclasses are caught before IOException itself so each keeps
                // its own ErrorType; Java rejects a subclass catch placed after its superclass.
                sender.handleError(e, ErrorType.MALFORMED_URL_EXCEPTION);
            } catch (ProtocolException e) {
                sender.handleError(e, ErrorType.PROTOCOL_EXCEPTION);
            } catch (SocketTimeoutException e) {
                sender.handleError(e, ErrorType.SOCKET_TIMEOUT_EXCEPTION);
            } catch (IOException e) {
                sender.handleError(e, ErrorType.IO_EXCEPTION);
            } finally {
                if (sender.connection != null) {
                    sender.connection.disconnect();
                }
                // Each close has its own try, so a failing close still lets the later ones run,
                // and each failure is reported as IO_EXCEPTION.
                try {
                    if (reader != null) {
                        reader.close();
                    }
                } catch (IOException e) {
                    sender.handleError(e, ErrorType.IO_EXCEPTION);
                }
                try {
                    if (sender.writer != null) {
                        sender.writer.close();
                    }
                } catch (IOException e) {
                    sender.handleError(e, ErrorType.IO_EXCEPTION);
                }
                try {
                    if (sender.outputStream != null) {
                        sender.outputStream.close();
                    }
                } catch (IOException e) {
                    sender.handleError(e, ErrorType.IO_EXCEPTION);
                }
            }
        }
    }

    public void onResponseBody(String data) {
        throw null;
    }

    public void onResponseCode(int data) {
        throw null;
    }

    /**
     * By default errors are dropped; overriding is the only way to observe them.
     */
    public void handleError(IOException e, ErrorType type) {
        // No default handling.
    }

    public void onStart() {
        // No default action.
    }

}
