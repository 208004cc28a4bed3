/*
 * Checks the wallet path from the my tab: it seeds a paid order for a fresh login in StubServer,
 * opens MainActivity, switches to the my tab and follows the wallet entry's intent into
 * MyWalletActivity. It then waits for the balance text and checks that the payment-history link
 * starts WebViewActivity.
 */
package com.evrefen.my;

import static com.evrefen.MainLooperWait.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.evrefen.AppSession;
import com.evrefen.MainActivity;
import com.evrefen.R;
import com.evrefen.stubserver.StubServer;
import com.evrefen.stubserver.WalletEndpoints;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The wallet, opened from the my tab, shows the balance the server holds and opens its history pages.
 */
@RunWith(RobolectricTestRunner.class)
public class MyWalletTest {

    @Test
    public void walletFromMyTabShowsServerBalance() throws Exception {
        String uid = AppSession.login("13700000501", "钱包用户");
        WalletEndpoints wallet = StubServer.get().wallet;
        // A 108 order marked paid gives the balance the test expects on screen, "1,080": ten per
        // unit paid, shown with a thousands separator.
        wallet.markPaid(wallet.createOrder(uid, "108").orderNo);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.bottom_bar_my).performClick();
        // Runs the main-thread work queued by the tab click, so the wallet entry is in place
        // before it is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.my_wallet).performClick();
        // Robolectric only records the started intent, so the wallet screen is built from that
        // intent and gets the same extras the my tab put in.
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(MyWalletActivity.class.getName(), started.getComponent().getClassName());

        MyWalletActivity activity = Robolectric.buildActivity(MyWalletActivity.class, started).setup().get();
        final TextView balance = (TextView) activity.findViewById(R.id.tv_balance);
        // The balance arrives from the server after setup, so the test polls; contentEquals is
        // used because getText returns a CharSequence.
        until(() -> "1,080".contentEquals(balance.getText()));
        assertEquals("1,080", balance.getText().toString());

        // The history links open the wallet's H5 pages in the web screen.
        activity.findViewById(R.id.payment_history).performClick();
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.evrefen.WebViewActivity", page.getComponent().getClassName());
        // Only the path is checked, since the part before it comes from the server setting.
        assertTrue(page.getStringExtra("key_url").endsWith("/h5/paymentHistory"));
    }
}
