/*
 * Pairs a FloatingActionButton with a DispatchCallback but compares and hashes only by the
 * callback, so keys for different buttons with equal callbacks count as equal.
 */
package unnamed;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ButtonKey {
   public final FloatingActionButton fab;
   public final DispatchCallback key;

   public ButtonKey(FloatingActionButton fab, DispatchCallback key) {
      this.fab = fab;
      this.key = key;
   }

   public final boolean equals(Object other) {
      boolean result;
      if (other instanceof ButtonKey && ((ButtonKey)other).key.equals(this.key)) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public final int hashCode() {
      return this.key.hashCode();
   }
}
