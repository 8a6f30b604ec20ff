/*
 * Abstract Dialog base whose no-argument constructor passes a null context to Dialog.
 */
package unnamed;

import android.app.Dialog;

public abstract class BaseDialog extends Dialog
{
    protected BaseDialog() {
        super(null);
    }
}
