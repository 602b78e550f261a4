/*
 * Sends GET and POST through one shared request path on HttpURLConnection: a non-null JSON body
 * switches it to POST and writes the body, and only a 2xx status leads to reading the whole
 * response as UTF-8 text. Failures surface as null rather than exceptions, and a connection that
 * was opened is disconnected in the finally block.
 */
package app.network;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

/**
 * Plain HTTP requests that return the response body, or null when the request fails or the
 * server answers with a non-2xx status.
 */
public class HttpClient {

    public static String get(String url) {
        // A null body is what keeps request on the connection's default GET method.
        return request(url, null);
    }

    /**
     * Sends json as the request body.
     */
    public static String post(String url, JSONObject json) {
        return request(url, json);
    }

    private static String request(String url, JSONObject json) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            if (json != null) {
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
                OutputStream out = connection.getOutputStream();
                out.write(json.toString().getBytes("UTF-8"));
                out.close();
            }
            // Integer division groups statuses by hundreds: 201 gives 2 and is read, while 404
            // gives 4 and returns null without touching the body.
            if (connection.getResponseCode() / 100 != 2) return null;
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) body.write(buffer, 0, read);
            in.close();
            return body.toString("UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (connection != null) connection.disconnect();
        }
    }
}
