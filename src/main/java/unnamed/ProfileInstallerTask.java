/*
 * Runnable that defers a profile-installer call. Modes 0 and 1 call two static methods of
 * ProfileInstaller with the stored diagnostics callback. Any other mode calls a static method of
 * DeviceProfileWriter with the stored writer, and each call receives the same result code and
 * argument.
 */
package unnamed;

import androidx.profileinstaller.DeviceProfileWriter;
import androidx.profileinstaller.ProfileInstaller;

public final class ProfileInstallerTask implements Runnable {
    public final int mode;
    public final Object target;
    public final int resultCode;
    public final Object argument;

    /**
     * mode is the last constructor argument and target the first.
     */
    public ProfileInstallerTask(Object target, int resultCode, Object argument, int mode) {
        super();
        this.mode = mode;
        this.target = target;
        this.resultCode = resultCode;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                ProfileInstaller.a((ProfileInstaller.DiagnosticsCallback) this.target, this.resultCode, this.argument);
                break;
            case 1:
                ProfileInstaller.b((ProfileInstaller.DiagnosticsCallback) this.target, this.resultCode, this.argument);
                break;
            default:
                DeviceProfileWriter.a((DeviceProfileWriter) this.target, this.resultCode, this.argument);
        }
    }
}
