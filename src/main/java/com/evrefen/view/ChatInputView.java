/*
 * Wraps a chat text box and a send button. Text changes keep the button enabled only while the box
 * is non-empty; sending passes the text to the OnActionListener and clears the box, and further
 * listeners on the box and panel handle clicks, focus, editor actions and keys. Length is capped
 * by one filter, and the soft keyboard can be shown or hidden on demand.
 */
package com.evrefen.view;

import android.content.Context;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.evrefen.R;
import com.evrefen.env.AppEnv;

public class ChatInputView extends RelativeLayout {

	private static final String TAG = ChatInputView.class.getSimpleName();
	/**
	 * Read once when the class loads, so AppEnv must already hold a context at that point.
	 */
	public static final int maxLength = AppEnv.getContext().getResources()
			.getInteger(R.integer.text_normal_max);
	private InputMethodManager inputMethodManager = null;
	
	EditText editText = null;
	private TextView sendButton;
	private RelativeLayout inputMain = null;
	OnActionListener sendListener = null;
	
	public ChatInputView(Context context) {
		// Delegates so both constructors run init and then bindListeners.
		this(context, null);
	}
	
	public ChatInputView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
		bindListeners();
	}
	
	private void init(Context context) {
		this.inputMethodManager = (InputMethodManager) context.getApplicationContext()
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		inflate(context, R.layout.view_chat_input, this);
		editText = (EditText) findViewById(R.id.edit_send);
		editText.addTextChangedListener(new InputTextWatcher(this));
		sendButton = (TextView) findViewById(R.id.send_msg_btn);
		// Starts disabled because the box starts empty.
		sendButton.setEnabled(false);
		sendButton.setOnClickListener(new ChatInputSendClickListener(this));
		inputMain = (RelativeLayout) findViewById(R.id.rel_input_main);
	}

    final void updateSendEnabled() {
        if (sendButton != null) {
            // A single space counts as text and enables sending.
            sendButton.setEnabled(!TextUtils.isEmpty(editText.getText().toString()));
        }
    }

    final void sendMessage() {
        String text = editText.getText().toString();
        if (!TextUtils.isEmpty(text)) {
            if (sendListener != null) {
                // The box is cleared after a non-empty send even when no listener is set.
                sendListener.onSubmit(text);
            }
            editText.setText("");
        } else {
            Toast.makeText(getContext(), "发送内容不能为空", Toast.LENGTH_SHORT).show();
        }
    }
	
	private void bindListeners() {
		// Relies on init having set editText and inputMain; calling it earlier would throw.
		editText.setOnClickListener(new ChatInputPanelClickListener(this));
		editText.setOnFocusChangeListener(new ChatInputFocusListener(this));
		editText.setOnEditorActionListener(new ChatInputEditorListener(this));
		editText.setOnKeyListener(new ChatInputDeleteKeyListener(this));
		setMaxLength(maxLength);
		inputMain.setOnClickListener(new ChatInputHideClickListener(this));
	}
	
	public void setMaxLength(int withMax) {
		if (editText != null) {
			// Replaces every existing filter on the box with this single length filter.
			editText.setFilters(new InputFilter[] { new ChatInputLengthFilter(this, withMax, withMax) });
		}
	}

	public void setKeyboardVisible(boolean isVisibile) {
		if (isVisibile) {
			// If focus cannot be taken, isFocused below is false and no keyboard is requested.
			if (!editText.hasFocus()) {
				editText.requestFocus();
			}
			final InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
			if (editText.isFocused()) {
				// Runs only once focus is obtained; it asks for the keyboard to be shown and
				// leaves it open if it already is.
				imm.showSoftInput(editText, 0);
				editText.invalidate();
			}
		} else {
			InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
			// Hides by the box's window token, so it has effect only while the box is attached to
			// a window.
			imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
		}
	}
	
	public void setSendListener(OnActionListener listener) {
		this.sendListener = listener;
	}
}
