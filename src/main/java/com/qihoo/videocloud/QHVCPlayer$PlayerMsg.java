/*
 * A plain holder that carries one native player message through EventHandler code 100 to
 * onPlayerMsgHandle.
 */
package com.qihoo.videocloud;

/**
 * 播放器消息类
 */
public class QHVCPlayer$PlayerMsg {

    public QHVCPlayer$PlayerMsg(int _handle, int _command, long _para1, long _para2, int _user) {
        handle = _handle;
        command = _command;
        para1 = _para1;
        para2 = _para2;
        user = _user;
    }

    public int handle;

    public int command;

    public long para1;

    public long para2;

    public int user;

}
