package com.veldara.company;

import static org.junit.Assert.assertEquals;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.veldara.company.ext.AppContextHolder;
import com.veldara.company.util.PreferenceHelper;
import http.HttpUtil;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import okhttp3.Call;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HttpUtilTest {
  private HttpServer server;
  /**
   * The server's handler thread writes this and the test thread reads it, so it is volatile.
   */
  private volatile String seen;
  /**
   * The bypass value before the test, or null when it was unset, so stopServer can restore or
   * clear it.
   */
  private String nonProxyHosts;

  @Before
  public void startServer() throws IOException {
    // the server stand-in, when another test started it, proxies every host; this server is reached directly
    nonProxyHosts = System.getProperty("http.nonProxyHosts");
    System.setProperty("http.nonProxyHosts", "127.0.0.1");
    AppContextHolder.setAppContext(RuntimeEnvironment.getApplication());
    // The stored token comes back as the bearer token in the Authorization header that
    // code200HandsOverItsData checks.
    PreferenceHelper.getInstance().putString("token", "t1");
    // Port 0 lets the system pick a free port, which call reads back from getAddress().
    server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
    server.createContext("/ok", ex -> reply(ex, "{\"code\":200,\"message\":\"ok\",\"data\":[{\"id\":1}]}"));
    server.createContext("/err", ex -> reply(ex, "{\"code\":500,\"message\":\"busy\",\"data\":[{\"id\":2}]}"));
    server.start();
  }

  @After
  public void stopServer() {
    server.stop(0);
    if (nonProxyHosts != null) System.setProperty("http.nonProxyHosts", nonProxyHosts);
    else System.clearProperty("http.nonProxyHosts");
  }

  @Test
  public void code200HandsOverItsData() throws Exception {
    // With code 200, only the data array reaches onSuccess, as a JSON string, and the parameter
    // map is posted as a JSON body.
    assertEquals("data [{\"id\":1}]", call("/ok"));
    assertEquals("Bearer t1 {\"a\":1}", seen);
  }

  @Test
  public void errorEnvelopeGoesToFailureNotData() throws Exception {
    // With a code other than 200, the envelope's message becomes the IOException's message in
    // onFailure, and its data is not handed over.
    assertEquals("failure busy", call("/err"));
  }

  /**
   * Blocks the test thread until one callback fires or ten seconds pass; on a timeout result[0]
   * stays null and the caller's assertEquals fails on it.
   */
  private String call(String path) throws InterruptedException {
    // A one-element array lets the anonymous callback store its outcome.
    String[] result = new String[1];
    CountDownLatch done = new CountDownLatch(1);
    String url = "http://127.0.0.1:" + server.getAddress().getPort() + path;
    HttpUtil.request(Collections.singletonMap("a", 1), url, new HttpUtil.HttpCallback() {
      @Override
      public void onSuccess(String data) {
        result[0] = "data " + data;
        done.countDown();
      }

      @Override
      public void onFailure(Call call, IOException e) {
        result[0] = "failure " + e.getMessage();
        done.countDown();
      }
    });
    done.await(10, TimeUnit.SECONDS);
    return result[0];
  }

  private void reply(HttpExchange exchange, String body) throws IOException {
    String request = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
    seen = exchange.getRequestHeaders().getFirst("Authorization") + " " + request;
    byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
    // Sending the exact byte count sets the response's content length before the body is written.
    exchange.sendResponseHeaders(200, bytes.length);
    try (OutputStream out = exchange.getResponseBody()) {
      out.write(bytes);
    }
  }
}
