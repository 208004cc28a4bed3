package com.evrefen.bean;

import com.evrefen.msg.proto2.client.Socket0000$PBCar;
import com.evrefen.msg.proto2.client.Socket0000$PBPlayer;
import com.evrefen.play.gift.Info.GiftInfo;
import com.evrefen.play.valentine.bean.ValentineAnchorInfo;

/**
 * One room message as the chat list, the gift queue and the room view carry it: the socket
 * message in msgObj, plus what the room knows about its sender and the parsed JSON of an
 * activity message (msgType 100 PK, 102 week star, 104 valentine, 4000 airplane).
 */
public class LiveChatBean implements Cloneable {

    /** The socket message (a Socket0000 message) or a local notice text. */
    public Object msgObj;
    /** The entrant of an enter message that is shown with an animation. */
    public Socket0000$PBPlayer enterPlayer;
    public boolean isShowAnim;
    public GiftInfo giftInfo;
    /** The gift of the medal that the sender wears. */
    public GiftInfo medalGiftInfo;
    public GuardianBean guardianBean;
    public AdminListBean.ContentBean adminBean;
    /** The car that the sender uses. */
    public Socket0000$PBCar pbCar;
    public PkContentBean pkContentBean;
    public WeekStarResultBean weekStarResultBean;
    public ValentineAnchorInfo valentineFateChange;
    public FeijiBean feijiBean;
    /** 1 noble, 2 guardian: which enter effect a copy of an enter message shows. */
    public int enterShowType;
    public boolean showMsgInChat;

    /**
     * A shallow copy: the copy shares the message and the beans it points to.
     */
    @Override
    public LiveChatBean clone() throws CloneNotSupportedException {
        return (LiveChatBean) super.clone();
    }
}
