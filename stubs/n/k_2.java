// Stand-in for appcompat's ActionMenuPresenter: l hides the overflow menu, true when it was shown.
package n;

public class k_2 {
    public boolean overflowShown;

    public boolean l() {
        boolean shown = overflowShown;
        overflowShown = false;
        return shown;
    }
}
