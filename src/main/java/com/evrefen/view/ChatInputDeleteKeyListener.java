package com.evrefen.view;

import android.view.KeyEvent;
import android.view.View;

class ChatInputDeleteKeyListener implements View.OnKeyListener {
    final ChatInputView inputView;

    ChatInputDeleteKeyListener(ChatInputView view) {
        this.inputView = view;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_DEL) {
            // 如果是删除偶处理
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                int selectionStart = inputView.editText.getSelectionStart();
                String strEdit = inputView.editText.getText().toString();
                if (selectionStart > 0) {
                    String lastStr = strEdit.substring(selectionStart - 1, selectionStart);
                    if (!"]".equals(lastStr)) {
                        return false;
                    }
                    // 获取最后一个表情的位置
                    int lastIndex = strEdit.lastIndexOf("[", selectionStart - 1);
                    if (lastIndex < 0) {
                        return false;
                    }
                    // 删除最后一组数据
                    inputView.editText.getText().delete(lastIndex, selectionStart);
                    return true;
                }
            }
        }
        return false;
    }
}
