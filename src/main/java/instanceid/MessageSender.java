/*
 * Binder-backed interface whose single method sends one android Message.
 */
package instanceid;

import android.os.IInterface;
import android.os.Message;

public interface MessageSender extends IInterface {
    void send(Message message);
}
