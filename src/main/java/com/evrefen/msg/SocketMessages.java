/*
 * Turns a command number and body bytes into a typed protobuf message by calling the static
 * parseFrom(byte[]) of the matching Socket0000 class. Each such parseFrom builds a fresh builder,
 * merges the bytes and returns the built message, as SSC000040 shows. Twenty-one commands have a
 * case, and numbers in between, such as 5, 8 to 11 or 33, fall to the default. The caller gets an
 * Object and must check its type before casting.
 */
package com.evrefen.msg;

import com.google.protobuf.InvalidProtocolBufferException;
import com.evrefen.msg.proto2.client.Socket0000$SSC000004;
import com.evrefen.msg.proto2.client.Socket0000$SSC000006;
import com.evrefen.msg.proto2.client.Socket0000$SSC000007;
import com.evrefen.msg.proto2.client.Socket0000$SSC000012;
import com.evrefen.msg.proto2.client.Socket0000$SSC000013;
import com.evrefen.msg.proto2.client.Socket0000$SSC000015;
import com.evrefen.msg.proto2.client.Socket0000$SSC000017;
import com.evrefen.msg.proto2.client.Socket0000$SSC000018;
import com.evrefen.msg.proto2.client.Socket0000$SSC000019;
import com.evrefen.msg.proto2.client.Socket0000$SSC000021;
import com.evrefen.msg.proto2.client.Socket0000$SSC000024;
import com.evrefen.msg.proto2.client.Socket0000$SSC000032;
import com.evrefen.msg.proto2.client.Socket0000$SSC000034;
import com.evrefen.msg.proto2.client.Socket0000$SSC000035;
import com.evrefen.msg.proto2.client.Socket0000$SSC000036;
import com.evrefen.msg.proto2.client.Socket0000$SSC000037;
import com.evrefen.msg.proto2.client.Socket0000$SSC000038;
import com.evrefen.msg.proto2.client.Socket0000$SSC000039;
import com.evrefen.msg.proto2.client.Socket0000$SSC000040;
import com.evrefen.msg.proto2.client.Socket0000$SSC000041;
import com.evrefen.msg.proto2.client.Socket0000$SSC000042;

/**
 * Turns a frame from the message server into its Socket0000 message: the command is the number in the message's
 * name (4 is SSC000004, 40 is SSC000040).
 */
public class SocketMessages {

    /**
     * Null for a command that names no server message.
     */
    public static Object parse(int command, byte[] body) throws InvalidProtocolBufferException {
        // Example: command 21 parses the body as SSC000021, while command 20 has no case and
        // returns null. A body that does not fit the chosen message's wire format throws
        // InvalidProtocolBufferException instead of returning null, so callers must handle both
        // outcomes separately.
        switch (command) {
            case 4:
                return Socket0000$SSC000004.parseFrom(body);
            case 6:
                return Socket0000$SSC000006.parseFrom(body);
            case 7:
                return Socket0000$SSC000007.parseFrom(body);
            case 12:
                return Socket0000$SSC000012.parseFrom(body);
            case 13:
                return Socket0000$SSC000013.parseFrom(body);
            case 15:
                return Socket0000$SSC000015.parseFrom(body);
            case 17:
                return Socket0000$SSC000017.parseFrom(body);
            case 18:
                return Socket0000$SSC000018.parseFrom(body);
            case 19:
                return Socket0000$SSC000019.parseFrom(body);
            case 21:
                return Socket0000$SSC000021.parseFrom(body);
            case 24:
                return Socket0000$SSC000024.parseFrom(body);
            case 32:
                return Socket0000$SSC000032.parseFrom(body);
            case 34:
                return Socket0000$SSC000034.parseFrom(body);
            case 35:
                return Socket0000$SSC000035.parseFrom(body);
            case 36:
                return Socket0000$SSC000036.parseFrom(body);
            case 37:
                return Socket0000$SSC000037.parseFrom(body);
            case 38:
                return Socket0000$SSC000038.parseFrom(body);
            case 39:
                return Socket0000$SSC000039.parseFrom(body);
            // Command 40 yields the message whose content string holds the JSON body named by its
            // msgType.
            case 40:
                return Socket0000$SSC000040.parseFrom(body);
            case 41:
                return Socket0000$SSC000041.parseFrom(body);
            case 42:
                return Socket0000$SSC000042.parseFrom(body);
            // An unknown command is not an error here; the caller decides whether a null result is
            // skipped.
            default:
                return null;
        }
    }
}
