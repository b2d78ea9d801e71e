/*
 * Wraps a FingerprintDialog in a Runnable whose run cancels that dialog, wherever a Runnable is
 * expected.
 */
package app.bratanex;

public final class ContextCanceller implements Runnable {
    public final FingerprintDialog canceller;

    public ContextCanceller(FingerprintDialog fingerprintDialog) {
        this.canceller = fingerprintDialog;
    }

    @Override
    public final void run() {
        this.canceller.cancel();
    }
}
