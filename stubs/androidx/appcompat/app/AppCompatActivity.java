// Stand-in for AndroidX AppCompatActivity: hands on to the platform android.app.Activity.
package androidx.appcompat.app;

public class AppCompatActivity extends android.app.Activity {
}
