/*
 * Edits the current user's nickname. The field starts with the stored nickname, a length filter
 * limits input, and each text change stores the trimmed text, updates a "count/max" counter and
 * shows or hides the clear button. refresh() triggers submission: after network and empty checks
 * the nickname is sent through UserHttpManager while a loading dialog shows. Success sets
 * RESULT_OK and finishes; failure shows the server message or a default.
 */
package com.evrefen.play.user.infoedit;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bralefen.base.BaseActivity;
import com.bralefen.dialog.LoadingDialog;
import com.bralefen.network.HttpError;
import com.bralefen.network.HttpUtils;
import com.bralefen.network.Request.SimpleModelRequestListener;
import com.bralefen.user.UserHttpManager;
import com.bralefen.user.UserUtils;
import com.bralefen.utils.ToastUtils;
import com.bralefen.utils.Utils;
import com.lidroid.xutils.BaseBean;
import com.evrefen.R;
import com.evrefen.view.Refreshable;
import com.evrefen.view.TopBarView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ModifyUserNickNameActivity extends BaseActivity implements TextWatcher,
        View.OnClickListener, Refreshable {
    public static final String TAG = "ModifyUserNickNameActivity";

    /**
     * Matches one character in the Unicode range U+4E00 to U+9FA5, the common CJK ideographs.
     */
    private static final String CHINESE_CHAR_REGEX = "[\\u4e00-\\u9fa5]";
    /**
     * Read once when the class loads; the same limit goes to the input filter and the counter.
     */
    private static final int MAX_NICKNAME_LENGTH = Utils.getInteger(R.integer.max_nickname_length);

    private EditText nicknameInput;
    private TextView clearButton;
    private TextView countView;
    /**
     * Trimmed current text; it starts as the stored nickname, is replaced on each text change and
     * is what submitNickname sends.
     */
    private String nickname = UserUtils.getUserNickname();

    private LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        TopBarView topBarView = (TopBarView) findViewById(R.id.top_bar);
        topBarView.setRightListener(this);
        topBarView.setTitle("修改昵称");
        topBarView.setRightText("保存");
        topBarView.setRightVisible(true);

        nicknameInput = (EditText) findViewById(R.id.et_nickanme);
        InputFilter[] filters = {
                new NickNameLengthFilter(this, MAX_NICKNAME_LENGTH)};
        nicknameInput.setFilters(filters);

        clearButton = (TextView) findViewById(R.id.btn_clear_nickname);
        clearButton.setOnClickListener(this);

        countView = (TextView) findViewById(R.id.tv_input_count);

        nicknameInput.addTextChangedListener(this);
        // The text is set after the watcher is attached so onTextChanged fills in the counter and
        // clear button for the initial nickname.
        nicknameInput.setText(nickname);
        nicknameInput.setOnEditorActionListener(new NickNameEditorActionListener(this));
    }

    private int getLayoutId() {
        return R.layout.activity_modify_nickname;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_clear_nickname:
                nicknameInput.setText("");
                break;
            default:
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    @SuppressLint("DefaultLocale")
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Trimming means leading and trailing spaces count for nothing and are never submitted.
        this.nickname = s.toString().trim();
        // Example: two Chinese characters followed by "ab" give length 4 plus 2 Chinese, shown as
        // "6/max".
        countView.setText(String.format("%d/%d", getCharCount(nickname), MAX_NICKNAME_LENGTH));
        updateClearButton();
    }

    private int getCharCount(String text) {
        // Each Chinese character is counted twice: once in length and once in countChinese.
        return text.length() + countChinese(text);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    //提交昵称
    private void submitNickname() {
        // The network check runs before the empty check; whitespace-only input counts as empty
        // because nickname is trimmed.
        if (!HttpUtils.isNetworkConnected(this)) {
            String message = getString(R.string.network_disabled);
            ToastUtils.showToast(this, message);
            return;
        }

        if (TextUtils.isEmpty(nickname)) {
            String message = "用户名不能空";
            ToastUtils.showToast(this, message);
            return;
        }

        SimpleModelRequestListener<BaseBean> listener = new SimpleModelRequestListener<BaseBean>() {

            @Override
            public void onResponse(BaseBean baseBean) {
                dismissLoading();

                String message = "昵称修改成功！";
                ToastUtils.showToast(ModifyUserNickNameActivity.this, message);

                //关闭当前Activity并返回上一级
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onFailure(HttpError error, int errno, String msg, BaseBean baseBean) {
                super.onFailure(error, errno, msg, baseBean);

                String message = "网络不可用，请稍后重试";
                // A non-empty server message replaces the default text.
                if (!TextUtils.isEmpty(msg)) {
                    message = msg;
                }

                ToastUtils.showToast(ModifyUserNickNameActivity.this, message);
                dismissLoading();
            }
        };

        // The request starts before the dialog shows; both callbacks dismiss it.
        UserHttpManager.updateNickName(nickname, listener);
        showLoading();
    }

    //更新清除按钮
    private void updateClearButton() {
        clearButton.setVisibility(TextUtils.isEmpty(nickname) ? View.GONE : View.VISIBLE);
    }

    private void showLoading() {
        // The dialog is created lazily and reused on later submissions.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show();
    }

    //关闭加载框
    final void dismissLoading() {
        // Skipped once the activity has been destroyed, so the dialog is not touched after
        // teardown.
        if (!isDestroy) {
            Utils.dismissDialog(loadingDialog);
        }
    }

    //计算字符串中中文的个数
    final int countChinese(String text) {
        // The pattern is compiled on each call; every match is one character, so "a中b文" returns 2.
        Pattern pattern = Pattern.compile(CHINESE_CHAR_REGEX);
        Matcher matcher = pattern.matcher(text);
        int result = 0;

        while (matcher.find()) {
            result++;
        }

        return result;
    }

    @Override
    public void refresh() {
        // The only entry point to submitNickname.
        submitNickname();
    }
}
