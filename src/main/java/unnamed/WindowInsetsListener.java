package unnamed;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

/** An interface that gets notified when insets are applied to a View. */
public interface WindowInsetsListener {
  /** Called when insets have been applied to the view. */
  WindowInsetsCompat onApplyWindowInsets(
      View view, WindowInsetsCompat insets, InitialPadding initialPadding);
}
