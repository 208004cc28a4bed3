package com.evrefen.manager;

/**
 * Shows how a kick or mute went, the way AnchorInfoManager$2 shows a closed live: the server's message, or a plain
 * success text.
 */
class AnchorInfoManager$3 extends AnchorInfoManager$2 {

    AnchorInfoManager$3(AnchorInfoManager owner) {
        super(owner);
    }
}
