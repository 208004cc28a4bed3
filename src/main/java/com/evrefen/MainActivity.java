/*
 * Home screen with three bottom tabs, each backed by a fragment that is created once and
 * afterwards only shown or hidden. It subscribes to the user event bus so it can close itself on a
 * BlockedExitApp event. It checks for app upgrades on create and checks sign-on on every resume,
 * showing the result as a red dot on the my tab and a signed flag on MyFragment. It also offers a
 * one-time dialog when notifications appear disabled, and exits only on two back presses within
 * two seconds.
 */
package com.evrefen;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Bundle;

import com.bralefen.base.BaseActivity;
import com.bralefen.manager.EventBusManager;
import com.bralefen.manager.PreferenceManager;
import com.bralefen.upgrade.UpgradeManager;
import com.bralefen.user.UserState;
import com.bralefen.user.bean.UserBean;
import com.bralefen.utils.ToastUtils;
import com.evrefen.base.BaseFragment;
import com.evrefen.common.DialogHelper;
import com.evrefen.fragment.HomeFollowFrament;
import com.evrefen.fragment.HomeFragment;
import com.evrefen.fragment.MyFragment;
import com.evrefen.signon.SignOnCallback;
import com.evrefen.signon.SignOnManager;
import com.evrefen.stats.EventReporter;
import com.evrefen.view.MainTabItemView;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity implements SignOnCallback {

    private MainTabItemView homeTab;

    private MainTabItemView followTab;

    private MainTabItemView myTab;

    /**
     * Order fixed by createFragments: 0 home, 1 follow, 2 MyFragment. Both showFragment and
     * getMyFragment rely on it.
     */
    private List<BaseFragment> fragments;

    /**
     * Zero means no pending back press; otherwise it holds the time of the last counted press in
     * milliseconds.
     */
    private long lastBackPressTime = 0L;

    private SignOnManager signOnManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        initViews();

        // The isRegistered check matters because EventBus throws when the same subscriber is
        // registered twice.
        if (!EventBusManager.getInstance().getUserEventBus().isRegistered(this)) {
            EventBusManager.getInstance().getUserEventBus().register(this);
        }
        new UpgradeManager(this).checkUpdate(true);

    }

    private void initViews() {
        homeTab = (MainTabItemView) findViewById(R.id.bottom_bar_home);
        followTab = (MainTabItemView) findViewById(R.id.bottom_bar_follow);
        myTab = (MainTabItemView) findViewById(R.id.bottom_bar_my);

        fragments = createFragments();

        homeTab.setOnClickListener(new HomeTabClickListener(this));
        followTab.setOnClickListener(new FollowTabClickListener(this));
        myTab.setOnClickListener(new MyTabClickListener(this));

        // The app starts on the home tab.
        showFragment(0);

        //检测通知权限
        checkNotifyPermission();
    }

    /**
     * 检测通知权限，判断是否弹窗对话框引导用户开启通知权限
     */
    private void checkNotifyPermission() {
        // The flag is saved before the dialog opens, so the prompt appears at most once whatever
        // the user chooses.
        if (!PreferenceManager.getBoolean("has_shown_nofity_permission", false) && !isNotificationEnabled()) {
            NotifyDialogListener listener = new NotifyDialogListener(this);
            PreferenceManager.setBoolean("has_shown_nofity_permission", true);
            DialogHelper.showCustomButtonsDialog(this, "未开启通知权限，是否开启？", listener, "去开启", "忽略");
        }
    }

    /**
     * 通过反射判断是否有通知权限，API 19 以下返回 false
     */
    public boolean isNotificationEnabled() {
        // Below API 19, and on any reflection failure, this returns false, which
        // checkNotifyPermission treats as notifications being disabled.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            AppOpsManager mAppOps = (AppOpsManager) getSystemService(Context.APP_OPS_SERVICE);
            ApplicationInfo appInfo = getApplicationInfo();
            String pkg = getApplicationContext().getPackageName();
            int uid = appInfo.uid;

            Class appOpsClass = null;
            try {

                // Reflection reads the OP_POST_NOTIFICATION constant and calls checkOpNoThrow(op,
                // uid, packageName).
                appOpsClass = Class.forName(AppOpsManager.class.getName());

                Method checkOpNoThrowMethod = appOpsClass.getMethod("checkOpNoThrow", Integer.TYPE, Integer.TYPE, String.class);
                Field opPostNotificationValue = appOpsClass.getDeclaredField("OP_POST_NOTIFICATION");

                // The field is static, so the object passed to get is ignored.
                int value = (int) opPostNotificationValue.get(Integer.class);
                // A result of 0 (AppOpsManager.MODE_ALLOWED) means notifications are allowed.
                return ((int) checkOpNoThrowMethod.invoke(mAppOps, value, uid, pkg) == 0);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }

        return false;
    }

    /**
     * Each fragment gets its own transaction: the selected one is shown and the rest are hidden. A
     * position outside 0..2 hides all three fragments and skips the tab switch.
     */
    void showFragment(int position) {
        for (int i = 0; i < fragments.size(); i++) {
            if (i == position) {
                getSupportFragmentManager().beginTransaction().show(fragments.get(i)).commit();
            } else {
                getSupportFragmentManager().beginTransaction().hide(fragments.get(i)).commit();
            }
        }
        switch (position) {
            case 0:
                setStatusBarColorResource(R.color.main_home_status_bar);
                homeTab.setSelected(true);
                followTab.setSelected(false);
                myTab.setSelected(false);
                EventReporter.reportEvent(this, "home_bottom_tab_home_click");
                break;
            case 1:
                setStatusBarColorResource(R.color.mz_theme);
                homeTab.setSelected(false);
                followTab.setSelected(true);
                myTab.setSelected(false);
                EventReporter.reportEvent(this, "home_bottom_tab_like_click");
                break;
            case 2:
                setStatusBarColorResource(R.color.mz_theme);
                homeTab.setSelected(false);
                followTab.setSelected(false);
                myTab.setSelected(true);
                // MyFragment is refreshed every time its tab is selected.
                refreshMyFragment();
                EventReporter.reportEvent(this, "home_bottom_tab_me_click");
                break;
        }
    }

    private void refreshMyFragment() {
        getMyFragment().refresh();
    }

    /**
     * Each fragment is added to the container and hidden at once. commitAllowingStateLoss lets
     * these commits go through even after the state has been saved, and showFragment(0) later
     * reveals the home fragment.
     */
    private List<BaseFragment> createFragments() {
        List<BaseFragment> fragments = new ArrayList<>();

        HomeFragment homeFragment = HomeFragment.newInstance();
        getSupportFragmentManager()
                .beginTransaction().add(R.id.container, homeFragment).hide(homeFragment).commitAllowingStateLoss();

        HomeFollowFrament homeFollowFrament = HomeFollowFrament.newInstance();
        getSupportFragmentManager()
                .beginTransaction().add(R.id.container, homeFollowFrament).hide(homeFollowFrament).commitAllowingStateLoss();

        MyFragment myFragment = MyFragment.newInstance();
        getSupportFragmentManager()
                .beginTransaction().add(R.id.container, myFragment).hide(myFragment).commitAllowingStateLoss();

        fragments.add(homeFragment);
        fragments.add(homeFollowFrament);
        fragments.add(myFragment);

        return fragments;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(UserBean data) {
        // Events that arrive after finishing has begun are ignored.
        if (isFinishing()) {
            return;
        }
        switch (data.type) {
            // Only BlockedExitApp (35) is acted on; every other type is ignored.
            case UserState.BlockedExitApp:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBusManager.getInstance().getUserEventBus().isRegistered(this)) {
            EventBusManager.getInstance().getUserEventBus().unregister(this);
        }
    }

    @Override
    public void onBackPressed() {
        // Example: a press at 10000 ms records the time and shows a toast. A second press at 11500
        // ms is 1500 ms later, under 2000, so the app exits. A second press at 12500 ms is 2500 ms
        // later, so it shows the toast again and 12500 becomes the new start.
        if (lastBackPressTime == 0) {
            lastBackPressTime = System.currentTimeMillis();
            ToastUtils.showToast(this, "再按一次退出猫啵", true);
            return;
        } else {
            if (System.currentTimeMillis() - lastBackPressTime >= 2000) {
                lastBackPressTime = System.currentTimeMillis();
                ToastUtils.showToast(this, "再按一次退出猫啵", true);
            } else {
                super.onBackPressed();
            }
        }
    }

    /**
     * True when FLAG_DEBUGGABLE is set in the app's flags; false if reading the app info throws.
     */
    public static boolean isDebuggable(Context context) {
        boolean debuggable = false;
        try {
            ApplicationInfo appinfo = context.getApplicationInfo();
            debuggable = (0 != (appinfo.flags & ApplicationInfo.FLAG_DEBUGGABLE));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return debuggable;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Sign-on is rechecked on every resume, and the callback methods below update the UI with
        // the result.
        getSignOnManager().checkSignOn(this);
    }

    /**
     * Created lazily on first use. The callback is set again on every call, so this activity
     * always receives the results.
     */
    private SignOnManager getSignOnManager() {
        if (null == signOnManager) {
            synchronized (SignOnManager.class) {
                if (null == signOnManager) {
                    signOnManager = SignOnManager.create();
                }
            }
        }
        signOnManager.setCallback(this);
        return signOnManager;
    }

    @Override
    public void onSignOnSuccess() {
        // Success is handled the same as already being signed.
        onAlreadySigned();
    }

    @Override
    public void onSignOnFailed() {
        // On failure the red dot is shown on the my tab and MyFragment is marked as not signed.
        myTab.setRedDotVisible(true);
        getMyFragment().setSigned(false);
    }

    @Override
    public void onAlreadySigned() {
        myTab.setRedDotVisible(false);
        getMyFragment().setSigned(true);
    }

    /**
     * 获取我的页面
     */
    private MyFragment getMyFragment() {
        // Relies on MyFragment being at index 2, as set up in createFragments.
        return (MyFragment) fragments.get(2);
    }

}
