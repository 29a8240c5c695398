// Stand-in for androidx's DialogFragment: n0 is its dialog, f0 told when that dialog is dismissed.
package s0;

import android.app.Dialog;
import android.content.DialogInterface;

public class p_2 {
    public Dialog n0;
    public DialogInterface.OnDismissListener f0;
}
