/*
 * Base activity that calls SdkInitializer.applyTo on itself after both onCreate and onResume, so
 * the setting is applied again each time the activity resumes.
 */
package unnamed;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public abstract class SecureScreenActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SdkInitializer.applyTo(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        SdkInitializer.applyTo(this);
    }
}
