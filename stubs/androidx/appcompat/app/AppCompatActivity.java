// Stand-in for AndroidX's androidx.appcompat.app.AppCompatActivity: the platform Activity.
package androidx.appcompat.app;

import android.app.Activity;

public class AppCompatActivity extends Activity {
}
