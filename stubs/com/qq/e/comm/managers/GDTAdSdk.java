/* Stand-in for GDT's GDTAdSdk: its manager has no app to open or install, so the dialog is never shown (returns 0). */
package com.qq.e.comm.managers;

public final class GDTAdSdk {
    private static final Manager MANAGER = new Manager();

    public static Manager getGDTAdManger() {
        return MANAGER;
    }

    public interface DialogListener {
        void onButtonClick(int which);
    }

    public static final class Manager {
        public int showOpenOrInstallAppDialog(DialogListener listener) {
            return 0;
        }
    }
}
