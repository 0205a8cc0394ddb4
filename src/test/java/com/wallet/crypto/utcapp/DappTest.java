/*
 * Robolectric tests for the dapp path. The first goes from a one-wallet home screen through the
 * discover list, the dapp detail screen and the browser. It checks that the page given to the
 * WebView carries the injected provider script with that wallet's address, then has the browser
 * fragment sign a personal message and recovers the signer from the signature it returns. The
 * second serves four small pages from a local HttpServer and checks where JsInjectorInteract
 * inserts its script, and how it reads the MIME type and charset from Content-Type. The class
 * first waits for the local stubs.
 */
package com.wallet.crypto.utcapp;

import static com.wallet.crypto.utcapp.TestSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.sun.net.httpserver.HttpServer;
import com.wallet.crypto.utcapp.repository.EthereumNetworkRepository;
import com.wallet.crypto.utcapp.repository.SharedPreferenceRepository;
import com.wallet.crypto.utcapp.repository.WalletRepository;
import com.wallet.crypto.utcapp.service.AccountKeystoreService;
import com.wallet.crypto.utcapp.ui.DappDetailActivity;
import com.wallet.crypto.utcapp.ui.MainActivity;
import com.wallet.crypto.utcapp.ui.dapp.activity.DappActivity;
import com.wallet.crypto.utcapp.ui.dapp.entity.JsInjectorResponse;
import com.wallet.crypto.utcapp.ui.dapp.fragment.BrowserFragment;
import com.wallet.crypto.utcapp.ui.dapp.interact.JsInjectorInteract;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;
import org.web3j.crypto.Keys;
import org.web3j.crypto.Sign;
import org.web3j.utils.Numeric;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import okhttp3.OkHttpClient;

/** From the discover page to the dapp browser, its injected scripts and a signed message. */
@RunWith(RobolectricTestRunner.class)
public class DappTest {

    /**
     * Waits once for the whole class for the local stub servers that the discover list, the dapp
     * page and the node calls rely on.
     */
    @BeforeClass
    public static void stubs() throws Exception {
        TestSupport.waitForStubs();
    }

    @Test
    public void dappOpensFromDiscoverWithTheWalletsScriptsAndSignsAMessage() throws Exception {
        // The address of the first wallet from walletsWith(1) is what both the injected script and
        // the recovered signer must match.
        String address = WalletsTest.address(WalletsTest.walletsWith(1), 0);
        MainActivity home = HomeTest.home().get();
        ((BottomNavigationView) home.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.action_my_tokens);
        LinearLayout dapps = home.findViewById(R.id.dapp_list);
        // The dapp list fills asynchronously, so the test polls until the single stub dapp appears
        // before reading its name.
        until(() -> dapps.getChildCount() == 1);
        assertEquals("Test Dapp", ((TextView) dapps.getChildAt(0).findViewById(R.id.dapp_name)).getText().toString());
        dapps.getChildAt(0).performClick();

        // Robolectric records started intents without launching them, so the test builds the
        // detail activity from the recorded intent; the browser is opened the same way below.
        DappDetailActivity detail = Robolectric.buildActivity(DappDetailActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        assertEquals("http://127.0.0.1:8600/dapp/test.html", ((TextView) detail.findViewById(R.id.dapp_url)).getText().toString());
        assertEquals("Tools", ((TextView) detail.findViewById(R.id.dapp_type)).getText().toString());
        detail.findViewById(R.id.action_open).performClick();
        Intent open = shadowOf(detail).getNextStartedActivity();

        DappActivity browser = Robolectric.buildActivity(DappActivity.class, open).setup().get();
        WebView webView = browser.findViewById(R.id.web_view);
        ShadowWebView shadow = shadowOf(webView);
        // The browser hands the fetched page to loadDataWithBaseURL rather than loadUrl, so the
        // test waits for that call; the base URL keeps the page's relative links pointing at the
        // dapp's host.
        until(() -> shadow.getLastLoadDataWithBaseURL() != null);
        ShadowWebView.LoadDataWithBaseURL page = shadow.getLastLoadDataWithBaseURL();
        assertEquals("http://127.0.0.1:8600/dapp/test.html", page.baseUrl);
        // The script is placed right after the opening html tag, ahead of any page content.
        assertTrue(page.data.startsWith("<!DOCTYPE html>\n<html><script type=\"text/javascript\">"));
        // The injected config carries the wallet's address together with the RPC URL and chain id
        // of the local node.
        assertTrue(page.data.contains("address: \"" + address + "\", rpcUrl: \"http://127.0.0.1:8545\", chainId: 1337"));
        assertTrue(page.data.contains("window.TrustProvider = TrustProvider"));

        BrowserFragment fragment = (BrowserFragment) browser.getSupportFragmentManager().findFragmentById(R.id.container);
        byte[] message = "hello dapp".getBytes(StandardCharsets.UTF_8);
        // The message is passed hex-encoded with the callback id "7"; the fragment answers by
        // evaluating window.onSigned with that id and the signature.
        fragment.signPersonalMessage("7", Numeric.toHexString(message));
        until(() -> shadow.getLastEvaluatedJavascript() != null);
        String call = shadow.getLastEvaluatedJavascript();
        assertTrue(call.startsWith("window.onSigned(\"7\", \"0x"));
        // Splitting the call on double quotes gives "window.onSigned(", "7", ", ", then the hex
        // signature, so index 3 is the signature.
        byte[] signature = Numeric.hexStringToByteArray(call.split("\"")[3]);
        // The 65 signature bytes are read as r (bytes 0 to 31), s (bytes 32 to 63) and v (byte
        // 64).
        Sign.SignatureData data = new Sign.SignatureData(signature[64], Arrays.copyOfRange(signature, 0, 32),
                Arrays.copyOfRange(signature, 32, 64));
        // signedPrefixedMessageToKey applies the Ethereum personal-message prefix before
        // recovering the public key, so a match shows the fragment signed the prefixed message
        // with this wallet's key.
        assertEquals(address, "0x" + Keys.getAddress(Sign.signedPrefixedMessageToKey(message, data)));
    }

    @Test
    public void scriptsLandAfterHtmlBeforeHeadOrIeCommentAndTheCharsetComesFromTheContentType() throws Exception {
        // Only a stored wallet is needed here: no activity is involved, and the injector is built
        // by hand from real repositories over the app's preferences and keystore directory.
        WalletsTest.walletsWith(1);
        Context context = RuntimeEnvironment.getApplication();
        SharedPreferenceRepository preferences = new SharedPreferenceRepository(context);
        EthereumNetworkRepository networks = new EthereumNetworkRepository(context, preferences, new OkHttpClient());
        JsInjectorInteract injector = new JsInjectorInteract(context,
                new WalletRepository(preferences, new AccountKeystoreService(new File(context.getFilesDir(), "keystore")), networks), networks);
        // Each row holds a body, its Content-Type and the expected start of the result. The script
        // goes after html, or before the head closes in any letter case, or, in the third row,
        // before the IE conditional comment rather than at the closing head tag. A body with none
        // of these comes back unchanged.
        String[][] pages = {
                {"<!DOCTYPE html><html><body>a</body></html>", "text/html; charset=utf-8", "<!DOCTYPE html><html><script"},
                {"<HEAD><title>t</title></head><body></body>", "text/html", "<HEAD><title>t</title><script"},
                {"<head><!--[if IE]>x<![endif]--></head>", "text/html", "<head><script"},
                {"<p>no anchor</p>", "text/plain; charset=ISO-8859-1", "<p>no anchor</p>"},
        };
        // Port 0 lets the system pick a free port, which every request reads back through
        // getAddress().
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        for (int i = 0; i < pages.length; i++) {
            // Copying the row into a local gives each handler its own effectively final page to
            // capture.
            String[] page = pages[i];
            server.createContext("/" + i, exchange -> {
                // The bodies are ASCII only, so encoding them as ISO-8859-1 gives the same bytes
                // as UTF-8, whatever charset the header names.
                byte[] body = page[0].getBytes(StandardCharsets.ISO_8859_1);
                exchange.getResponseHeaders().add("Content-Type", page[1]);
                // Declaring the exact length makes the server send a Content-Length header instead
                // of a chunked body.
                exchange.sendResponseHeaders(200, body.length);
                exchange.getResponseBody().write(body);
                exchange.close();
            });
        }
        server.start();
        try {
            for (int i = 0; i < pages.length; i++) {
                // blockingGet waits for the fetch and the injection to finish; the message
                // argument shows the body when the assertion fails.
                JsInjectorResponse response = injector.loadUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/" + i, "ua").blockingGet();
                assertTrue(response.data, response.data.startsWith(pages[i][2]));
                // Only the page without an anchor must come back byte for byte equal to what was
                // served.
                assertEquals(i == 3, response.data.equals(pages[i][0]));
            }
            JsInjectorResponse plain = injector.loadUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/3", "ua").blockingGet();
            // Content-Type is split into its parts, so "text/plain; charset=ISO-8859-1" yields the
            // MIME type text/plain and the charset ISO-8859-1.
            assertEquals("ISO-8859-1", plain.charset);
            assertEquals("text/plain", plain.mime);
            // Page 1 sends a bare "text/html" with no charset, yet the result reports utf-8, which
            // shows that utf-8 is the fallback.
            assertEquals("utf-8", injector.loadUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/1", "ua").blockingGet().charset);
        } finally {
            // stop(0) shuts the server down at once, and because it sits in finally it also runs
            // when an assertion has failed.
            server.stop(0);
        }
    }
}
