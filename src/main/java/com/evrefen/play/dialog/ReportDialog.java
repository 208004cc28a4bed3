/*
 * Lets the user report another user from a full-width dialog anchored to the bottom. On
 * construction it shows five built-in reasons at once, then requests the server's list and swaps
 * it in if that list is non-empty. Tapping a reason sends a report for the stored userId with the
 * tapped position and reason text, then closes the dialog, and the outcome appears as a toast. The
 * cancel button only closes the dialog.
 */
package com.evrefen.play.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;

import com.bralefen.network.HttpError;
import com.bralefen.network.Request.SimpleModelRequestListener;
import com.bralefen.user.UserHttpManager;
import com.bralefen.utils.ToastUtils;
import com.bralefen.utils.Utils;
import com.bralefen.views.ListViewShowAll;
import com.lidroid.xutils.BaseBean;
import com.evrefen.R;
import com.evrefen.env.AppEnv;
import com.evrefen.play.dialog.adapter.ReportTypesAdapter;
import com.evrefen.play.dialog.bean.ReportTypesBean;

import java.util.ArrayList;
import java.util.List;

public class ReportDialog extends Dialog implements View.OnClickListener {
    public static final String TAG = "ReportDialog";

    private static final String USER_ID_KEY = "user_id";

    /**
     * userId and adapter are package-private so ReportItemClickListener can read them when it
     * builds the report request.
     */
    String userId;
    ReportTypesAdapter adapter;

    public ReportDialog(@NonNull Context context, String userId) {
        super(context, R.style.FollowTipDialog);
        setContentView(R.layout.dialog_report);
        this.userId = userId;
        initWindow();
        initViews();
    }

    private void initWindow() {
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        window.setGravity(Gravity.BOTTOM);

        // 是否填满全屏
        params.width = WindowManager.LayoutParams.MATCH_PARENT;

        window.setAttributes(params);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            default:
                break;
        }
    }

    private void initViews() {
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        ListViewShowAll listView = (ListViewShowAll) findViewById(R.id.list_report_types);
        listView.setOnItemClickListener(itemClickListener);
        adapter = new ReportTypesAdapter();
        listView.setAdapter(adapter);
        // The adapter must already be attached when loadReportTypes fills it.
        loadReportTypes();
    }

    private void loadReportTypes(){
        // 先显示默认举报理由
        adapter.setData(buildReportReasons());

        // 拉取举报理由列表数据
        UserHttpManager.getReportTypes(typesListener);
    }

    /**
     * Field initializers run before the rest of the constructor body, so this listener already
     * exists when initViews attaches it.
     */
    private AdapterView.OnItemClickListener itemClickListener = new ReportItemClickListener(this);

    // 举报结果
    SimpleModelRequestListener<BaseBean> reportListener = new SimpleModelRequestListener<BaseBean>() {

        @Override
        public void onResponse (BaseBean baseBean){
            ToastUtils.showToast(AppEnv.getContext(), "举报成功");
        }

        @Override
        public void onFailure (HttpError error,int errno, String message, BaseBean object) {
            // An empty or null server message falls back to a fixed failure text; otherwise the
            // server's own message is shown.
            String tips = TextUtils.isEmpty(message)?"举报失败":message;
            ToastUtils.showToast(AppEnv.getContext(), tips);
        }
    };

    // 服务端返回的举报理由
    private SimpleModelRequestListener<ReportTypesBean> typesListener = new SimpleModelRequestListener<ReportTypesBean>() {
        @Override
        public void onResponse(ReportTypesBean object) {
            // Only a list that Utils.isListNotEmpty accepts replaces the reasons currently shown.
            if(Utils.isListNotEmpty(object.reportTypes)) {
                adapter.setData(object.reportTypes);
            }
        }
    };

    /**
     * A new list of five default reasons is built on each call.
     */
    private List<String>buildReportReasons() {
        List<String>reasons = new ArrayList<>();
        reasons.add("广告欺诈");
        reasons.add("淫秽色情");
        reasons.add("骚扰谩骂");
        reasons.add("反动政治");
        reasons.add("头像、昵称违规");
        return reasons;
    }

    private ReportDialogCallback callback;
    public void setCallback(ReportDialogCallback callback) {
        this.callback = callback;
    }
}
