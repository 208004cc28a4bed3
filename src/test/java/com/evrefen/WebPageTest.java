/*
 * Tests WebViewActivity under Robolectric: how it opens from a home banner, the JavaScript
 * bridge's actions and the way links are routed. The helpers build the activity from the same
 * title and URL extras the app uses, then reach its WebView and the object registered under the
 * name JSCallInterface. Bridge calls are passed in as JSON strings with an action and an optional
 * data object. Their effects are posted, so each call is followed by a looper idle before the
 * started intents and the finishing state are checked.
 */
package com.evrefen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.webkit.CookieManager;
import android.webkit.WebView;

import com.evrefen.stubserver.StubServer;
import com.evrefen.view.EvreFenWebView;
import com.evrefen.view.JsBridge;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/**
 * The web page: a banner tap opens it on the banner's page of the server, signed in like the app; the page's
 * JavaScript reaches the app through the JSCallInterface bridge.
 */
@RunWith(RobolectricTestRunner.class)
public class WebPageTest {

    /**
     * Goes from the server's banner, through the home pager, to the web page, and checks that the
     * login session reaches the WebView as a cookie.
     */
    @Test
    public void bannerTapOpensItsPageSignedIn() throws Exception {
        StubServer server = StubServer.get();
        String url = server.baseUrl() + "/h5/event.html";
        server.home.addBanner(server.baseUrl() + "/img/banner.png", url);
        // The user logs in before MainActivity is built, so the page is opened by a signed-in app.
        AppSession.login("13700000901", "看网页的人");

        final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The pager is looked up inside the condition because it only exists once the home
        // fragment has inflated and the banners have loaded.
        MainLooperWait.until("the banner", () -> {
            ViewPager pager = (ViewPager) main.findViewById(R.id.banner_view_pager);
            return pager != null && pager.getChildCount() > 0;
        });
        ViewPager pager = (ViewPager) main.findViewById(R.id.banner_view_pager);
        pager.getChildAt(0).performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), opened.getComponent().getClassName());

        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, opened).setup().get();
        // The page loads exactly the banner's link URL, with no extra parameters added.
        assertEquals(url, shadowOf(webView(page)).getLastLoadedUrl());
        String cookies = CookieManager.getInstance().getCookie(url);
        // A token cookie set for the page's URL shows that the login session was copied into the
        // WebView's cookie store.
        assertTrue(cookies, cookies != null && cookies.contains("token="));
    }

    @Test
    public void toFullPageOpensTheUrlAndClosesThisPage() {
        WebViewActivity page = open("http://127.0.0.1/a.html");
        // toFullPage starts a new page for the given URL and finishes the current one.
        bridge(page).onJsCallback("{\"action\":\"toFullPage\",\"data\":{\"url\":\"http://127.0.0.1/b.html\"}}");
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("http://127.0.0.1/b.html", next.getStringExtra(WebViewActivity.KEY_URL));
        assertTrue(page.isFinishing());

        // With options of type "web" the page opens with its title bar settings and options.
        WebViewActivity other = open("http://127.0.0.1/a.html");
        // The "more" object with type "web" passes its name on to the new page as the
        // key_option_name extra.
        bridge(other).onJsCallback("{\"action\":\"toFullPage\",\"data\":{\"url\":\"http://127.0.0.1/c.html\","
                + "\"more\":{\"type\":\"web\",\"name\":\"rank\",\"data\":\"7\"}}}");
        shadowOf(Looper.getMainLooper()).idle();
        next = shadowOf(other).getNextStartedActivity();
        assertEquals("http://127.0.0.1/c.html", next.getStringExtra(WebViewActivity.KEY_URL));
        assertEquals("rank", next.getStringExtra("key_option_name"));
    }

    /**
     * Bad or incomplete calls must leave the page open and start nothing.
     */
    @Test
    public void wvBackClosesThePageAndBadCallsDoNothing() {
        WebViewActivity page = open("http://127.0.0.1/a.html");
        JsBridge bridge = bridge(page);
        // An empty string, wvBack with no data object, and toFullPage with an empty url are all
        // ignored.
        bridge.onJsCallback("");
        bridge.onJsCallback("{\"action\":\"wvBack\"}");
        bridge.onJsCallback("{\"action\":\"toFullPage\",\"data\":{\"url\":\"\"}}");
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(page.isFinishing());
        assertNull(shadowOf(page).getNextStartedActivity());

        // wvBack finishes the page only when it has a data object, even an empty one.
        bridge.onJsCallback("{\"action\":\"wvBack\",\"data\":{}}");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page.isFinishing());
    }

    /**
     * Links with the app's own scheme are handed to the system as a view intent; http links stay
     * in the WebView.
     */
    @Test
    public void appLinksGoToTheAppOthersLoadInThePage() {
        WebViewActivity page = open("http://127.0.0.1/a.html");
        WebView web = webView(page);
        ShadowActivity shadow = shadowOf(page);
        // Returning true means the WebView does not load the link itself; the app starts an
        // ACTION_VIEW intent carrying the same URI instead.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "evrefen://h5/goto/payment"));
        Intent link = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals(Uri.parse("evrefen://h5/goto/payment"), link.getData());

        // Returning false lets the WebView load the http page, and no activity is started.
        assertFalse(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://127.0.0.1/b.html"));
        assertNull(shadow.getNextStartedActivity());
    }

    /**
     * The URL is loaded as given, with the space left as it is, not encoded or rejected.
     */
    @Test
    public void aUrlWithASpaceStillLoads() {
        WebViewActivity page = open("http://127.0.0.1/a b.html");
        assertEquals("http://127.0.0.1/a b.html", shadowOf(webView(page)).getLastLoadedUrl());
    }

    /**
     * Builds the page from the title and URL extras, the same pair the app's own intents carry.
     */
    private static WebViewActivity open(String url) {
        Intent intent = new Intent().putExtra(WebViewActivity.KEY_TITLE, "活动").putExtra(WebViewActivity.KEY_URL, url);
        return Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
    }

    /**
     * The WebView sits inside the EvreFenWebView layout view and is reached through its getter.
     */
    private static WebView webView(WebViewActivity page) {
        return ((EvreFenWebView) page.findViewById(R.id.web_page)).getWebView();
    }

    private static JsBridge bridge(WebViewActivity page) {
        // Returns the object the page registered under this JavaScript name, which is what the
        // page's script calls.
        return (JsBridge) shadowOf(webView(page)).getJavascriptInterface("JSCallInterface");
    }
}
