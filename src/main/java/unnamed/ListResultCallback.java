/*
 * Receives a loaded list and its message.
 */
package unnamed;

import java.util.List;

public interface ListResultCallback {
    void deliver(List items, String message);
}
